/*
 * One Robolectric test of jamima's launch. It checks the fragment put into MainContainer, the size
 * of five menu buttons, and the two tables that must exist in Roueen's database once the screen is
 * up.
 */
package com.norvedex.photoart;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.norvedex.photoart.Brev.jamima;
import com.norvedex.photoart.Elias.Roueen;
import com.norvedex.photoart.syed.jamal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheMenuAndTheAppCreatesItsTables() {
        jamima home = Robolectric.buildActivity(jamima.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof jamal);
        int width = home.getWindowManager().getDefaultDisplay().getWidth();
        for (int id : new int[]{R.id.menu_effect, R.id.menu_ad, R.id.menu_mywork, R.id.menu_fxframes, R.id.menu_rateus}) {
            View menu = home.findViewById(id);
            // Each button must be a tenth of the display width in integer arithmetic; on a
            // 480-pixel-wide display that is 48.
            assertEquals(10 * width / 100, menu.getWidth());
            assertTrue(menu.getHeight() > 0);
        }
        // sqlite_master lists every table, so a count of 2 means both were created during launch.
        Cursor tables = home.openOrCreateDatabase(Roueen.DATABASE_NAME, Context.MODE_PRIVATE, null).rawQuery(
                "SELECT name FROM sqlite_master WHERE name IN ('AppMaster', 'TodayTrandingMaster')", null);
        assertEquals(2, tables.getCount());
    }
}
