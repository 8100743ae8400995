/*
 * Provides the main menu screen: it finds the menu images, sets their click handlers, and loads a
 * smart banner ad. It then places every button by percentages of the screen width. onCreateView
 * runs findControls before DesignView, because DesignView resizes views that findControls looked
 * up. onClick routes each button to another screen. The effect button calls jamima.ImagePick, and
 * "My Work" opens Milad. The fx frames button shows Ahmadullah and the privacy text shows Mahdi,
 * both on the back stack. Rate us opens a rating dialog, and the ad button opens either baqir's
 * more-apps view or Asmat.
 */
package com.norvedex.photoart.syed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvedex.photoart.Brev.Milad;
import com.norvedex.photoart.Brev.jamima;
import com.norvedex.photoart.R;
import com.norvedex.photoart.bobbuy.Frank;
import com.norvedex.photoart.bobbuy.baqir;
import com.norvedex.photoart.samim.Asmat;
import com.norvedex.photoart.samim.Daniel.Marcel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class jamal extends Fragment implements View.OnClickListener {
    ImageView menu_logo, menu_background, menu_effect, menu_ad, menu_mywork, menu_rateus, menu_fxframes;
    TextView textprivacy;
    AdView adView;
    /**
     * Static, so it is replaced each time a view is created, and the banner callback adds to
     * whichever container was set last.
     */
    static RelativeLayout adViewContainer;
    /**
     * Screen width in pixels, set in DesignView and used as the base for every size and offset
     * there.
     */
    int  width;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        try {
            // Order matters: DesignView sizes the views that findControls looks up, and an
            // exception in either skips the rest, including Frank.loadADAudiounce.
            findControls(rootView);
            DesignView();
            Frank.loadADAudiounce();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void findControls(View rootView)

    {
        // The logo and background are looked up only for positioning and get no click listener.
        menu_logo = rootView.findViewById(R.id.menu_logo);
        menu_background = rootView.findViewById(R.id.menu_background);
        menu_effect = rootView.findViewById(R.id.menu_effect);
        menu_effect.setOnClickListener(this);
        menu_ad = rootView.findViewById(R.id.menu_ad);
        menu_ad.setOnClickListener(this);
        menu_mywork= rootView.findViewById(R.id.menu_mywork);
        menu_mywork.setOnClickListener(this);
        menu_fxframes= rootView.findViewById(R.id.menu_fxframes);
        menu_fxframes.setOnClickListener(this);
        menu_rateus= rootView.findViewById(R.id.menu_rateus);
        menu_rateus.setOnClickListener(this);

        textprivacy = rootView.findViewById(R.id.textprivacy);
        textprivacy.setOnClickListener(this);
        adViewContainer = rootView.findViewById(R.id.adViewContainer);



        // The banner is added to the container only when it loads; removeAllViews first keeps the
        // container holding just this one view.
        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(baqir.AM_BANNER_ON_HOME);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(baqir.TestDeviceID).build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                super.onAdLoaded();
                try {
                    adViewContainer.removeAllViews();
                    adViewContainer.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void DesignView() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // Each value below is an integer percent of this width, with the product taken before
        // dividing. For width 1080 the logo is 918 wide (85*1080/100), at x 75 (7560/100
        // truncated) and y 216, and the background sits at y 291.
        width = display.getWidth();

        RelativeLayout.LayoutParams rl_LP_Logo = new RelativeLayout.LayoutParams((85 * width / 100), RelativeLayout.LayoutParams.WRAP_CONTENT);
        menu_logo.setLayoutParams(rl_LP_Logo);
        menu_logo.setX((7 * width / 100));
        menu_logo.setY((20 * width / 100));

        menu_background.setY((27 * width / 100));

        // The ad button is 10% wide (108 at width 1080), pinned right, with a top margin of 32 and
        // a right margin of 54.
        RelativeLayout.LayoutParams rl_LP_btnAd =  new RelativeLayout.LayoutParams((10 * width / 100), RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl_LP_btnAd.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rl_LP_btnAd.setMargins(0, (3 * width / 100), (5 * width / 100), 0);
        menu_ad.setLayoutParams(rl_LP_btnAd);





        RelativeLayout.LayoutParams rl_LP_btnFxframes = new RelativeLayout.LayoutParams((10 * width / 100), RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Left margin is 19% plus 5 pixels: at width 1080 that is 205+5 = 210, with a top margin
        // of 583.
        rl_LP_btnFxframes.setMargins(((19 * width / 100) + 5), (54 * width / 100), 0, 0);
        menu_fxframes.setLayoutParams(rl_LP_btnFxframes);

        RelativeLayout.LayoutParams rl_LP_btnRateUS = new RelativeLayout.LayoutParams((10 * width / 100), RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The top margin of 105% of width can exceed the width itself, since it is measured down
        // from the parent's top: 1134 at width 1080.
        rl_LP_btnRateUS.setMargins((20 * width / 100), (105 * width / 100), 0, 0);
        menu_rateus.setLayoutParams(rl_LP_btnRateUS);


        // The effect and My Work buttons mirror fx frames and rate us on the right side, at the
        // same top margins of 54% and 105%.
        RelativeLayout.LayoutParams rl_LP_btnEdit = new RelativeLayout.LayoutParams((10 * width / 100), RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl_LP_btnEdit.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rl_LP_btnEdit.setMargins(0, (54 * width / 100), (19 * width / 100), 0);
        menu_effect.setLayoutParams(rl_LP_btnEdit);

        RelativeLayout.LayoutParams rl_LP_MyCreation = new RelativeLayout.LayoutParams((10 * width / 100), RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl_LP_MyCreation.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rl_LP_MyCreation.setMargins(0, (105 * width / 100), (20 * width / 100), 0);
        menu_mywork.setLayoutParams(rl_LP_MyCreation);




    }

    @Override
    public void onClick(View v) {
        FragmentManager fragmentManager = getFragmentManager();
        switch (v.getId()) {

            case R.id.menu_effect:
                // Both static values are set on jamima before ImagePick is called.
                jamima.counter = 1;
                jamima.Cat = 2;
                jamima.ImagePick();

                break;


            case R.id.menu_mywork:
                // The host activity is finished before Milad starts, so Back does not return to
                // this menu.
                jamima.activity.finish();
                startActivity(new Intent(getActivity(), Milad.class));
                break;
            case R.id.menu_fxframes:


                // Added to the back stack, so Back returns to this menu; Mahdi below is shown the
                // same way.
                fragmentManager.beginTransaction()
                        .replace(R.id.MainContainer, new Ahmadullah())
                        .addToBackStack(null)
                        .commit();

                break;
            case R.id.menu_rateus:
                baqir.ratingDialog(getActivity());

                break;

            case R.id.menu_ad:
                // When all four Marcel lists are empty, baqir.moreApps is used. Otherwise Asmat
                // opens with "Exit Dialog" set to "onClick" and a slide animation, and then the
                // host activity finishes.
                if (Marcel.allAppsArrayList.size() == 0 && Marcel.withBannersArrayList.size() == 0 &&
                        Marcel.commonAllAppsArrayList.size() == 0 && Marcel.withoutBannersArrayList.size() == 0) {

                    baqir.moreApps(getActivity());

                } else {
                    Intent i = new Intent(getActivity(), Asmat.class);
                    i.putExtra("Exit Dialog", "onClick");
                    startActivity(i);
                    // Called right after startActivity so the slide animation applies to that
                    // transition.
                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    jamima.activity.finish();
                }

                break;
            case R.id.textprivacy:
                fragmentManager.beginTransaction()
                        .replace(R.id.MainContainer, new Mahdi())
                        .addToBackStack(null)
                        .commit();
                break;
            default:
                break;
        }
    }
}
