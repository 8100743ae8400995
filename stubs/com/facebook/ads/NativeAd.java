// Stand-in for Audience Network (com.facebook.ads): a native ad that never fills.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NoFillAd {
    public NativeAd(Context context, String placementId) { super(placementId); }

    public void setAdListener(AdListener listener) { this.listener = listener; }
}
