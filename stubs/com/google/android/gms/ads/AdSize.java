// Stand-in for the AdMob SDK (com.google.android.gms.ads): an ad's size in dp.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    /**
     * Both sizes are dropped in this stub; the AdMob class keeps them for getWidth and getHeight.
     */
    public AdSize(int width, int height) {}
}
