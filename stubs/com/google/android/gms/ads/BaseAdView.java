// Stand-in for the AdMob SDK (com.google.android.gms.ads): an empty ad view that never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.function.Supplier;

abstract class BaseAdView extends View {
    private AdListener listener;

    BaseAdView(Context context) { super(context); }

    public void setAdSize(AdSize size) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) { this.listener = listener; }

    /**
     * Never requests an ad, unlike AdMob, and the ad size and unit id are not checked first.
     */
    public void loadAd(AdRequest request) { reportNoFill(() -> listener); }

    // Reports "no fill" (3) later on the main looper, to the listener set by then (callers set it after loadAd).
    static void reportNoFill(Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener l = listener.get();
            if (l != null) l.onAdFailedToLoad(3);
        });
    }
}
