// Stand-in for Audience Network (com.facebook.ads): why an ad failed.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
