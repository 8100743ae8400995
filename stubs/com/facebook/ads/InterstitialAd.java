// Stand-in for Audience Network (com.facebook.ads): an interstitial that never fills.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends NoFillAd {
    public InterstitialAd(Context context, String placementId) { super(placementId); }

    public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }

    public boolean show() { return false; }
}
