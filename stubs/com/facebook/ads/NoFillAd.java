// Stand-in for Audience Network (com.facebook.ads): an ad that never fills; onError comes later on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class NoFillAd implements Ad {
    private final String placementId;
    AdListener listener;

    NoFillAd(String placementId) { this.placementId = placementId; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(this, AdError.NO_FILL);
        });
    }

    @Override public String getPlacementId() { return placementId; }
}
