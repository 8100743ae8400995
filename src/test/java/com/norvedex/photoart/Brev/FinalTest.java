/*
 * Robolectric tests of the sohail screen that follows a save, and of the Milad screen that lists
 * saved pictures. Before each test, the static app list in Marcel is emptied and MKFXPhoto/Gallery
 * is made on external storage. baqir.FinalBitmap, a blank 40 by 40 bitmap, is then written there
 * as fx_1.jpg and fx_2.jpg. open() builds sohail with or without a FinalURI extra naming fx_1.jpg
 * and idles the main looper. tap() clicks a view and returns the intent it started, or null if
 * none.
 */
package com.norvedex.photoart.Brev;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norvedex.photoart.Aslan.Jacob;
import com.norvedex.photoart.R;
import com.norvedex.photoart.bobbuy.baqir;
import com.norvedex.photoart.samim.Daniel.Marcel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinalTest {
    File gallery;

    @Before
    public void save() throws Exception {
        // The list is static and tests add to it, so it is emptied first; otherwise apps from one
        // test would show up in the next.
        Marcel.allAppsArrayList.clear();
        gallery = new File(android.os.Environment.getExternalStorageDirectory(), "MKFXPhoto/Gallery");
        gallery.mkdirs();
        // These two files are what Milad must count in myWorkShowsTheSavedPictures.
        baqir.FinalBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (String name : new String[]{"fx_1.jpg", "fx_2.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(gallery, name))) {
                baqir.FinalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }
    }

    sohail open(boolean withPath) {
        Intent intent = new Intent();
        if (withPath) {
            intent.putExtra("FinalURI", new File(gallery, "fx_1.jpg").getPath());
        }
        sohail screen = Robolectric.buildActivity(sohail.class, intent).setup().get();
        // Two seconds of looper time let delayed work posted while the screen starts run before
        // any assertion.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return screen;
    }

    /**
     * Returns null when the click starts no activity, which the no-path test relies on.
     */
    static Intent tap(sohail screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    static String opened(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void finalScreenShowsSharesAndLinks() {
        Marcel.allAppsArrayList.add(new Jacob("1", "1", "com.example.one", "One", "", "", "", ""));
        sohail screen = open(true);
        // assertSame: the screen must show the very bitmap object held in baqir.FinalBitmap, not
        // one decoded from the file.
        assertSame(baqir.FinalBitmap, ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.profile_image)).getDrawable()).getBitmap());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.AppAddRecyclerView)).getAdapter().getItemCount());
        assertEquals(0, ((FrameLayout) screen.findViewById(R.id.MainContainer)).getChildCount());

        // The share is wrapped in a chooser; the inner ACTION_SEND intent is read from the
        // chooser's EXTRA_INTENT.
        Intent share = tap(screen, R.id.imgWhatsup).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        // The stream must be a file Uri of the path given as FinalURI.
        assertEquals(Uri.fromFile(new File(gallery, "fx_1.jpg")), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(Intent.ACTION_CHOOSER, tap(screen, R.id.imgMoreApp).getAction());
        assertEquals("market://details?id=com.spectrum.photoeditor", tap(screen, R.id.add1).getDataString());
        assertEquals(Milad.class.getName(), opened(tap(screen, R.id.profile_image)));
        assertEquals(jamima.class.getName(), opened(tap(screen, R.id.imgButtonImage)));
        screen.onBackPressed();
        assertEquals(jamima.class.getName(), opened(shadowOf(screen).getNextStartedActivity()));
    }

    @Test
    public void facebookTakesTheShareWhenItCan() {
        sohail screen = open(true);
        Intent share = new Intent(Intent.ACTION_SEND).setType("*/*");
        ResolveInfo facebook = new ResolveInfo();
        facebook.activityInfo = new ActivityInfo();
        facebook.activityInfo.packageName = "com.facebook.katana";
        facebook.activityInfo.name = "Share";
        // The resolve info is registered for a send intent of any type, so the package manager
        // offers the Facebook package for the share.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(share, facebook);
        assertEquals("com.facebook.katana", tap(screen, R.id.imgfacebook).getPackage());
    }

    @Test
    public void missingAppShowsItsToast() {
        sohail screen = open(true);
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // resolves an intent, so the Snapchat share fails and its toast must show.
        shadowOf(screen.getApplication()).checkActivities(true);
        screen.findViewById(R.id.imgSnapchat).performClick();
        assertEquals("Snapchat have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noPathSharesNothingAndNoAppsHidesTheirArea() {
        sohail screen = open(false);
        assertNull(tap(screen, R.id.imgWhatsup));
        // An empty app list must hide the area that holds it.
        assertEquals(View.GONE, screen.findViewById(R.id.RL_AllApps_recycler_view).getVisibility());
    }

    @Test
    public void myWorkShowsTheSavedPictures() {
        Milad myWork = Robolectric.buildActivity(Milad.class).setup().get();
        // The two JPEG files written in save() give two items.
        assertEquals(2, ((RecyclerView) myWork.findViewById(R.id.Grid_Recycler_view)).getAdapter().getItemCount());
        jamima home = Robolectric.buildActivity(jamima.class).setup().get();
        shadowOf(getMainLooper()).idle();
        home.findViewById(R.id.menu_mywork).performClick();
        assertEquals(Milad.class.getName(), opened(shadowOf(home).getNextStartedActivity()));
        // Opening My Work from home must also finish home.
        assertTrue(home.isFinishing());
    }
}
