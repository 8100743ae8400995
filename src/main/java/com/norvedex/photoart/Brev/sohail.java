/*
 * Shows the finished image on a result screen and lets the user share it, open fixed store
 * listings, or move to other screens. onCreate binds the views, sizes the preview and three promo
 * images from the screen width, starts an Audience Network native ad load, and after one second
 * fills the app list through AppData. Each share button builds an ACTION_SEND intent carrying the
 * file path passed in the "FinalURI" extra, either addressed to one app package or sent to the
 * system chooser through shareImage. The ad callbacks put the rendered native ad into
 * MainContainer, and an error on the native placement loads an AdMob express ad in its place.
 */
package com.norvedex.photoart.Brev;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norvedex.photoart.Aslan.Jacob;
import com.norvedex.photoart.Elias.Roueen;
import com.norvedex.photoart.R;
import com.norvedex.photoart.bobbuy.Frank;
import com.norvedex.photoart.bobbuy.baqir;
import com.norvedex.photoart.samim.Daniel.Marcel;
import com.norvedex.photoart.samim.Noor.PaulJeanBaptiste;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks for every tappable view. It also receives the native ad's events through the
 * InterstitialAdListener callbacks, because nativeAd.setAdListener(this) registers this activity
 * as the listener.
 */
public class sohail extends AppCompatActivity implements View.OnClickListener, InterstitialAdListener {
    /**
     * Extras of the launching intent, read once in onCreate; every share path reads "FinalURI"
     * from it.
     */
    Bundle bundle;
    ImageView imgWhatsup, imgfacebook, imgInsta, imgSnapchat, imgMoreApp;
    RecyclerView AppAddRecyclerView;
    GridLayoutManager linearLayoutManager;
    ArrayList<Jacob> appDataBeansArrayList;
    ImageView add1, add2, add3;
    CircleImageView profile_image;
    Roueen databaseAdapter;
    /**
     * Static, so it is replaced each time onCreate runs; onAdLoaded renders whichever instance was
     * loaded last.
     */
    public static NativeAd nativeAd;
    NativeExpressAdView nativeAdView;
    FrameLayout frameLayout;
    /**
     * Static copy of the most recently created instance, set in onCreate; SingleIn relies on it
     * being set before it is called.
     */
    private static Context mContext;
    /**
     * Holds the animation that SingleIn started most recently; that animation's end listener
     * clears its own listener through this field.
     */
    private static Animation animation;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_image);

        // SDK init and app activation run before any ad object is created, and the test device is
        // registered before the native load below.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(baqir.TestDeviceFB);
        // Built with this activity just before the static loadADAudiounce call; the instance is
        // not kept.
        new Frank(sohail.this);
        Frank.loadADAudiounce();

        frameLayout = findViewById(R.id.MainContainer);
        // The native ad reports back to this activity, so results arrive in onAdLoaded or onError,
        // which both compare the placement id against this same key.
        nativeAd = new NativeAd(this, baqir.BG_Native_KEY);
        nativeAd.setAdListener(this);
        nativeAd.loadAd();

        Display display = getWindowManager().getDefaultDisplay();

        // Screen width in pixels, used below to size the preview and promo images.
        int w = display.getWidth();


        imgWhatsup = findViewById(R.id.imgWhatsup);
        imgfacebook = findViewById(R.id.imgfacebook);
        imgInsta = findViewById(R.id.imgInsta);
        imgSnapchat = findViewById(R.id.imgSnapchat);
        imgMoreApp = findViewById(R.id.imgMoreApp);

        imgWhatsup.setOnClickListener(this);
        imgfacebook.setOnClickListener(this);
        imgInsta.setOnClickListener(this);
        imgSnapchat.setOnClickListener(this);
        imgMoreApp.setOnClickListener(this);

        ImageView imgButtonImage = findViewById(R.id.imgButtonImage);
        imgButtonImage.setVisibility(View.VISIBLE);
        imgButtonImage.setOnClickListener(this);

        TextView txtHeaderName = findViewById(R.id.txtHeaderName);

        bundle = getIntent().getExtras();

        profile_image = findViewById(R.id.profile_image);
        add1 = findViewById(R.id.add1);
        add2 = findViewById(R.id.add2);
        add3 = findViewById(R.id.add3);

        profile_image.setOnClickListener(this);
        add1.setOnClickListener(this);
        add2.setOnClickListener(this);
        add3.setOnClickListener(this);

        mContext = this;

        AppAddRecyclerView = findViewById(R.id.AppAddRecyclerView);

        // Square images sized to 40% of the screen width
        FrameLayout.LayoutParams imageAddset = new FrameLayout.LayoutParams((w * 40) / 100, (w * 40) / 100);
        // Example: on a 1080 px wide screen each image is 1080*40/100 = 432 px square, and integer
        // division truncates, so 1001 px also gives 400. All four views share this one params
        // object.
        imageAddset.gravity = Gravity.CENTER;

        profile_image.setLayoutParams(imageAddset);
        add1.setLayoutParams(imageAddset);
        add2.setLayoutParams(imageAddset);
        add3.setLayoutParams(imageAddset);


        try {

            // Shows the bitmap held statically in baqir.FinalBitmap. The app list is then built
            // 1000 ms later on this thread's Handler instead of during onCreate.
            profile_image.setImageBitmap(baqir.FinalBitmap);
            Handler delay = new Handler();
            delay.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppData();
                }
            }, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a single-column list from the static Marcel.allAppsArrayList. If that list is empty,
     * the whole container is hidden rather than left as an empty RecyclerView. Because this runs
     * one second after onCreate, the list must already be filled by then to appear.
     */
    private void AppData() {
        final RelativeLayout RL_AllApps_recycler_view = findViewById(R.id.RL_AllApps_recycler_view);
        int spans = 1;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(sohail.this, spans);

        AppAddRecyclerView.setLayoutManager(gridLayoutManager);


        if (Marcel.allAppsArrayList.size() > 0) {
            PaulJeanBaptiste appsAdapter = new PaulJeanBaptiste(Marcel.allAppsArrayList, this);
            AppAddRecyclerView.setAdapter(appsAdapter);
        } else {
            RL_AllApps_recycler_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; an id not listed here does nothing.
        switch (v.getId()) {
            // Finishes and then starts jamima, the same order used in onBackPressed; profile_image
            // starts Milad first and then finishes, but both leave this screen.
            case R.id.imgButtonImage:
                finish();
                startActivity(new Intent(sohail.this, jamima.class));

                break;

            case R.id.profile_image:
                startActivity(new Intent(sohail.this, Milad.class));
                finish();
                break;

            // Each promo image opens one fixed store listing through a market: URI. Any exception
            // from startActivity, such as no app handling that URI, is caught and printed.
            case R.id.add1:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.spectrum.photoeditor"));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;

            case R.id.add2:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.photoeditor.blackandwhite"));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.add3:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cam.shimmerphotoeditor"));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Every share path reads the "FinalURI" extra. A missing extra or bundle throws inside
            // the outer try and is printed, so the tap shares nothing.
            case R.id.imgWhatsup:


                // The intent is limited to one package and wrapped in a chooser. If starting it
                // throws ActivityNotFoundException, only a toast is shown; unlike imgInsta and
                // imgSnapchat, there is no fallback to shareImage.
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);

                    share.setType("*/*");
                    share.setPackage("com.whatsapp");

                    // The text carries a store link built from this app's own package name, so it
                    // follows any change to the application id.
                    share.putExtra(Intent.EXTRA_TEXT, "Download App From here : https://play.google.com/store/apps/details?id=" + getPackageName());

                    // The extra is read as a file path and turned into a file: Uri for
                    // EXTRA_STREAM.
                    String path = bundle.get("FinalURI").toString();
                    File imageFileToShare = new File(path);
                    Uri uri = Uri.fromFile(imageFileToShare);
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    try {
                        startActivity(Intent.createChooser(share, "Share Image!"));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(sohail.this, "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.imgfacebook:
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("*/*");

                    String path = bundle.get("FinalURI").toString();
                    File imageFileToShare = new File(path);
                    Uri uri = Uri.fromFile(imageFileToShare);
                    share.putExtra(Intent.EXTRA_TEXT, "Download App From here : https://play.google.com/store/apps/details?id=" + getPackageName());
                    share.putExtra(Intent.EXTRA_STREAM, uri);

                    // Target the Facebook app directly if it can handle the share
                    boolean found = false;
                    PackageManager packageManager = getPackageManager();
                    // Lists the activities able to take this share. The first one whose lowercased
                    // package name starts with the checked prefix becomes the explicit target, and
                    // the loop stops there.
                    List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(share, 0);
                    for (ResolveInfo info : resolveInfoList) {
                        if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                            share.setPackage(info.activityInfo.packageName);
                            found = true;
                            break;
                        }
                    }
                    // When no activity matches, shareImage opens the generic chooser; the
                    // startActivity(share) call below runs in both cases.
                    if (!found) {
                        shareImage();
                    }
                    startActivity(share);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;

            case R.id.imgInsta:

                try {

                    Intent share = new Intent(Intent.ACTION_SEND);

                    share.setType("*/*");
                    share.setPackage("com.instagram.android");


                    share.putExtra(Intent.EXTRA_TEXT, "Download App From here : https://play.google.com/store/apps/details?id=" + getPackageName());

                    String path = bundle.get("FinalURI").toString();
                    File imageFileToShare = new File(path);
                    Uri uri = Uri.fromFile(imageFileToShare);
                    share.putExtra(Intent.EXTRA_STREAM, uri);

                    // If starting fails with ActivityNotFoundException, a toast is shown and then
                    // shareImage offers the unrestricted chooser.
                    try {
                        startActivity(Intent.createChooser(share, "Share Image!"));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(sohail.this, "Instagram have not been installed.", Toast.LENGTH_LONG).show();
                        shareImage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.imgSnapchat:

                try {
                    Intent share = new Intent(Intent.ACTION_SEND);

                    share.setType("*/*");
                    share.setPackage("com.snapchat.android");


                    share.putExtra(Intent.EXTRA_TEXT, "Download App From here : https://play.google.com/store/apps/details?id=" + getPackageName());

                    String path = bundle.get("FinalURI").toString();
                    File imageFileToShare = new File(path);
                    Uri uri = Uri.fromFile(imageFileToShare);
                    share.putExtra(Intent.EXTRA_STREAM, uri);

                    // Same fallback as imgInsta: a toast, then the generic chooser from
                    // shareImage.
                    try {
                        startActivity(Intent.createChooser(share, "Share Image!"));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(sohail.this, "Snapchat have not been installed.", Toast.LENGTH_LONG).show();
                        shareImage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.imgMoreApp:
                shareImage();
                break;
        }


    }

    private void shareImage() {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("*/*");

            share.putExtra(Intent.EXTRA_TEXT, "Download App From here : https://play.google.com/store/apps/details?id=" + getPackageName());

            String path = bundle.get("FinalURI").toString();
            File imageFileToShare = new File(path);
            Uri uri = Uri.fromFile(imageFileToShare);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(share, "Share Image!"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back returns to jamima instead of only leaving this activity. The slide transition is
     * applied after startActivity so that it animates this switch.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
        startActivity(new Intent(sohail.this, jamima.class));
        overridePendingTransition(R.anim.right_in, R.anim.left_out);


    }

    /**
     * Static helper that other classes can call: plays holder_bottom_fast on the given view, and
     * when it ends clears the listener and the animation and sets the view VISIBLE, whatever its
     * visibility was before. Each call overwrites the static animation field.
     */
    public static void SingleIn(View v) {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_fast);
        v.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationRepeat(Animation anim) {

            }

            @Override
            public void onAnimationEnd(Animation anim) {
                sohail.animation.setAnimationListener(null);
                v.clearAnimation();
                v.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Required by InterstitialAdListener; none of the interstitial callbacks take any action.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Only an error on the native placement triggers the fallback; errors from other placement ids
     * are ignored. The fallback asks for a 360 by 320 express ad using the AdMob unit and test
     * device from baqir, and adds it to the screen only once it loads.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        if (ad.getPlacementId().equals("" + baqir.BG_Native_KEY)) {
            // Fall back to an AdMob native ad when the Audience Network ad fails
            Log.e("Native Ad", "Error");
            nativeAdView = new NativeExpressAdView(this);
            nativeAdView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            nativeAdView.setAdSize(new AdSize(360, 320));
            nativeAdView.setAdUnitId("" + baqir.AM_NATIVE_BIG_HOME);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(baqir.TestDeviceID).build();
            nativeAdView.loadAd(adRequest);
            nativeAdView.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        // Clears MainContainer first so the fallback ad is its only child; any
                        // exception here is swallowed without logging.
                        frameLayout.removeAllViews();
                        frameLayout.addView(nativeAdView);
                        Log.e("NativeAddStatus", "Loded");
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failed fallback load does nothing beyond the superclass call, so
                    // MainContainer keeps whatever it already holds.
                    super.onAdFailedToLoad(errorCode);
                }


            });

        }

    }

    @Override
    public void onAdLoaded(Ad ad) {

        if (ad.getPlacementId().equals("" + baqir.BG_Native_KEY)) {
            // Renders the native ad in the 300-height template and appends it to MainContainer
            // without clearing the container first.
            View adView = NativeAdView.render(this, nativeAd, NativeAdView.Type.HEIGHT_300);
            Log.e("Native Ad", "Loaded");
            frameLayout.addView(adView);
        }

    }

    /**
     * Clicks and impressions are not handled for either ad.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
