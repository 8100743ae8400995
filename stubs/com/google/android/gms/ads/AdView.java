// Stand-in for the AdMob SDK (com.google.android.gms.ads): AdView, never fills.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) { super(context); }
}
