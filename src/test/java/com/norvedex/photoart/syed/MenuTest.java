/*
 * Robolectric tests of the menu on jamima: rate us, more apps, privacy and the exit prompt shown
 * on back. Each test empties the static banner list in Marcel before jamima is built, so the
 * more-apps button sees only the apps the test adds. tap() clicks, idles the main looper and
 * returns the next started intent. shown() gives the fragment now in MainContainer, and
 * storePage() clicks a list row and returns the data of the intent it started.
 */
package com.norvedex.photoart.syed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvedex.photoart.Aslan.Jacob;
import com.norvedex.photoart.Brev.jamima;
import com.norvedex.photoart.Elias.RoueenTest;
import com.norvedex.photoart.R;
import com.norvedex.photoart.samim.Asmat;
import com.norvedex.photoart.samim.Daniel.Marcel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    jamima home;

    @Before
    public void openMenu() {
        Marcel.withBannersArrayList.clear();
        home = Robolectric.buildActivity(jamima.class).setup().get();
        idle();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    Intent tap(int id) {
        home.findViewById(id).performClick();
        idle();
        return shadowOf(home).getNextStartedActivity();
    }

    Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
    }

    /**
     * Throws NullPointerException if the position has no view holder or the row starts no
     * activity.
     */
    static String storePage(Activity activity, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void rateUsOpensThisAppsStorePage() {
        tap(R.id.menu_rateus);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=com.norvedex.photoart", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsWithoutAppsOpensTheDevelopersStorePage() {
        assertEquals("market://search?q=pub:Northwind+Studio", tap(R.id.menu_ad).getDataString());
    }

    @Test
    public void moreAppsListsMarcelsAppsAndBackReturnsHome() {
        Marcel.withBannersArrayList.add(new Jacob("1", "1", "com.example.one", "One", "", "", "", ""));
        Intent more = tap(R.id.menu_ad);
        assertTrue(home.isFinishing());
        // Asmat is built with the intent home started, as the launcher would deliver it.
        Asmat apps = Robolectric.buildActivity(Asmat.class, more).setup().get();
        idle();
        RecyclerView grid = apps.findViewById(R.id.Grid_Recycler_view);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("market://details?id=com.example.one", storePage(apps, grid, 0));
        apps.onBackPressed();
        assertEquals(jamima.class.getName(), shadowOf(apps).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyShowsThePolicyAndBackReturnsToTheMenu() {
        tap(R.id.textprivacy);
        assertTrue(shown() instanceof Mahdi);
        home.onBackPressed();
        idle();
        assertTrue(shown() instanceof jamal);
    }

    @Test
    public void backShowsTheExitPromptWithTheStoredApps() {
        RoueenTest.store(home, new Object[][]{{1, 1, "a"}, {2, 1, "b"}, {3, 1, "c"}}, 1);
        // Order matters: btnNo and imgButtonAdd must leave home running and back on jamal, so back
        // can open the prompt again. btnYes comes last because it finishes home.
        for (int close : new int[]{R.id.btnNo, R.id.imgButtonAdd, R.id.btnYes}) {
            home.onBackPressed();
            idle();
            assertTrue(shown() instanceof Khanna);
            assertEquals(View.VISIBLE, home.findViewById(R.id.closeDialog).getVisibility());
            RecyclerView list = home.findViewById(R.id.AppAddRecyclerView);
            // today's app a first, then a, b, c; the list is shown reversed
            assertEquals(4, list.getAdapter().getItemCount());
            // Row 0 of the reversed list is c, the last stored app.
            assertEquals("market://details?id=c", storePage(home, list, 0));
            tap(close);
            assertEquals(close == R.id.btnYes, home.isFinishing());
            assertEquals(close != R.id.btnYes, shown() instanceof jamal);
        }
        assertTrue(home.isFinishing());
    }
}
