// Stand-in for the AdMob SDK (com.google.android.gms.ads): NativeExpressAdView, never fills.
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends BaseAdView {
    public NativeExpressAdView(Context context) { super(context); }
}
