// Stand-in for the AdMob SDK (com.google.android.gms.ads): an interstitial that never fills.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) { BaseAdView.reportNoFill(() -> listener); }

    /**
     * Always false in this stub; AdMob returns true after a successful load.
     */
    public boolean isLoaded() { return false; }

    public void show() {}
}
