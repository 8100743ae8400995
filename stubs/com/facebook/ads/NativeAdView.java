// Stand-in for Audience Network (com.facebook.ads): renders a native ad as an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type { HEIGHT_300 }

    public static View render(Context context, NativeAd ad, Type type) { return new View(context); }
}
