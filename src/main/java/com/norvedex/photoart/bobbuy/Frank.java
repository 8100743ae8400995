/*
 * The constructor only stores a context in a static field, so a Frank must be built before
 * loadADAudiounce is called. Each call then builds a new interstitial with the unit id in
 * baqir.BG_Intertitial_KEY and replaces the previous static reference.
 */
package com.norvedex.photoart.bobbuy;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Loads an Audience Network interstitial through the last given context and shows it once loaded.
 */
public class Frank {
    static Context mContext;
    static InterstitialAd interstitialAd;

    public Frank(Context context) {
        mContext = context;
    }

    public static void loadADAudiounce() {
        interstitialAd = new InterstitialAd(mContext, baqir.BG_Intertitial_KEY);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Showing happens only here. On an error, or while loading is still under way,
                // nothing is shown.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }
}
