// Stand-in for the AdMob SDK (com.google.android.gms.ads): a request that carries nothing.
package com.google.android.gms.ads;

/**
 * The device id is ignored in this stub; AdMob requests test ads for it.
 */
public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) { return this; }

        public AdRequest build() { return new AdRequest(); }
    }
}
