/*
 * Shows a grid of app entries read from a Roueen database, with an optional confirm panel chosen
 * by the "Dialog" argument. The entries from getTodayAppData come first and getAppdata follows;
 * the combined list is reversed and passed to a michael adapter in three columns. The add and No
 * buttons replace the main container with a new jamal menu, and Yes finishes the activity held in
 * jamima.activity. For interstitials, loadInterstitialAd requests a Facebook ad and shows it once
 * loaded. On a Facebook error it moves to displayAdMobInAd, which shows an AdMob ad as soon as it
 * loads.
 */
package com.norvedex.photoart.syed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvedex.photoart.Aslan.Jacob;
import com.norvedex.photoart.Brev.jamima;
import com.norvedex.photoart.Elias.Roueen;
import com.norvedex.photoart.Elias.michael;
import com.norvedex.photoart.R;
import com.norvedex.photoart.bobbuy.baqir;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Implements the Facebook InterstitialAdListener so this fragment itself receives the callbacks of
 * the ad made in loadInterstitialAd.
 */
public class Khanna extends Fragment implements View.OnClickListener, InterstitialAdListener {
    LinearLayout LL_Done;
    ImageView imgButtonAdd;
    LinearLayout closeDialog;
    Button btnYes, btnNo;
    View view;
    GridLayoutManager gridLayoutManager;
    RecyclerView AppAddRecyclerView;
    /**
     * Facebook interstitial; the AdMob one is kept separately in interstitial.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;
    ArrayList<Jacob> appDataBeansArrayList;
    Roueen databaseAdapter;
    RelativeLayout RL_BannerAd;
    public InterstitialAd interstitial;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.setting, container, false);
        view = rootView;
        getActivity().setTitle("More Apps");
        RL_BannerAd = rootView.findViewById(R.id.adViewContainer);

        closeDialog = rootView.findViewById(R.id.closeDialog);
        btnYes = rootView.findViewById(R.id.btnYes);
        btnNo = rootView.findViewById(R.id.btnNo);
        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);


        // Callers must put a "Dialog" string in the arguments: "onBack" shows the confirm panel,
        // and any other value hides it.
        String whichdialog = getArguments().getString("Dialog");
        assert whichdialog != null;
        if (whichdialog.equals("onBack")) {

            closeDialog.setVisibility(View.VISIBLE);
        } else {
            closeDialog.setVisibility(View.GONE);
        }

        LL_Done = rootView.findViewById(R.id.LL_Done);
        // The Done bar is always hidden on this screen.
        LL_Done.setVisibility(View.GONE);

        imgButtonAdd = rootView.findViewById(R.id.imgButtonAdd);
        imgButtonAdd.setOnClickListener(this);
        TextView txtHeaderName = rootView.findViewById(R.id.txtHeaderName);
        txtHeaderName.setText("Northwind Studio Apps");
        appDataBeansArrayList = new ArrayList<>();
        databaseAdapter = new Roueen(getActivity());
        // Today's entries are added before the others, and the reversal then puts the last stored
        // entry first: today [A,B] plus others [C,D] gives [A,B,C,D], shown as [D,C,B,A].
        appDataBeansArrayList.addAll(databaseAdapter.getTodayAppData());
        appDataBeansArrayList.addAll(databaseAdapter.getAppdata());
        Collections.reverse(appDataBeansArrayList);

        AppAddRecyclerView = view.findViewById(R.id.AppAddRecyclerView);
        // AppData builds this list again in the same order and binds it; it needs
        // AppAddRecyclerView found first.
        AppData();
        return rootView;
    }


    private void AppData() {
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        AppAddRecyclerView.setLayoutManager(gridLayoutManager);
        appDataBeansArrayList = new ArrayList<>();
        databaseAdapter = new Roueen(getActivity());
        appDataBeansArrayList.addAll(databaseAdapter.getTodayAppData());
        appDataBeansArrayList.addAll(databaseAdapter.getAppdata());

        Collections.reverse(appDataBeansArrayList);
        michael recyclerSettingAdapter = new michael(getActivity(), appDataBeansArrayList);
        AppAddRecyclerView.setAdapter(recyclerSettingAdapter);
    }

    /**
     * Builds an AdMob interstitial from baqir.AM_INTERTITIAL with a request tagged with
     * baqir.TestDeviceID; the listener's onAdLoaded calls displayInterstitial, so the ad appears
     * as soon as it is ready.
     */
    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(getActivity());
            interstitial.setAdUnitId(baqir.AM_INTERTITIAL);
        } catch (NullPointerException e) {

        } catch (Exception e) {

        }
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(baqir.TestDeviceID).build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {

                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {

                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {

                super.onAdLoaded();
                displayInterstitial();

            }

            @Override
            public void onAdOpened() {

                super.onAdOpened();
            }
        });
    }


    /**
     * Shows the AdMob ad only once it reports loaded; any exception is swallowed, so a failure
     * here has no visible effect.
     */
    public void displayInterstitial() {
        try {
            if (interstitial.isLoaded()) {
                interstitial.show();
            }

        } catch (Exception e) {

        }
    }

    /**
     * Uses this fragment as listener: onAdLoaded shows the ad at once and onError falls back to
     * AdMob.
     */
    private void loadInterstitialAd() {

        interstitialAd = new com.facebook.ads.InterstitialAd(getActivity(), baqir.BG_Intertitial_KEY);
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The Facebook failure path hands over to AdMob, so at most one network's ad is requested
        // after an error.
        displayAdMobInAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onClick(View v) {
        // One jamal is made per click and used by either replace branch; no back stack entry is
        // added, so Back does not return to this screen.
        jamal mainFragment = new jamal();
        switch (v.getId()) {
            case R.id.imgButtonAdd:

                getFragmentManager().beginTransaction()
                        .replace(R.id.MainContainer, mainFragment)
                        .commit();
                break;
            case R.id.btnYes:
                // Closes the host activity through the static reference kept in jamima.
                jamima.activity.finish();
                break;
            case R.id.btnNo:
                getFragmentManager().beginTransaction()
                        .replace(R.id.MainContainer, mainFragment)
                        .commit();
                break;

        }
    }
}
