/*
 * Robolectric tests of Roueen's queries over the AppMaster and TodayTrandingMaster tables, with
 * rows put in by store(), which MenuTest uses too.
 */
package com.norvedex.photoart.Elias;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.norvedex.photoart.Aslan.Jacob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RoueenTest {

    /**
     * Stores apps (AMID, DAID, package) in AppMaster and today's AMIDs in TodayTrandingMaster.
     */
    public static void store(Context context, Object[][] apps, int... today) {
        // Opens the database under Roueen's name directly; the two tables must already exist, as
        // store() creates neither.
        SQLiteDatabase db = context.openOrCreateDatabase(Roueen.DATABASE_NAME, Context.MODE_PRIVATE, null);
        for (Object[] app : apps) {
            db.execSQL("INSERT INTO AppMaster (AMID, DAID, PackageName, AppName) VALUES (?, ?, ?, ?)",
                    new Object[]{app[0], app[1], app[2], "App " + app[2]});
        }
        for (int amid : today) {
            // An AMID with no AppMaster row, such as 9 below, is still inserted here.
            db.execSQL("INSERT INTO TodayTrandingMaster (TTID, AMID) VALUES (?, ?)", new Object[]{amid, amid});
        }
        db.close();
    }

    /**
     * Joins package names with single spaces; an empty list gives an empty string.
     */
    static String packages(ArrayList<Jacob> apps) {
        StringBuilder names = new StringBuilder();
        for (Jacob app : apps) {
            names.append(app.getPackageName()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void emptyDatabaseGivesNoApps() {
        Roueen roueen = new Roueen(RuntimeEnvironment.getApplication());
        assertTrue(roueen.getAppdata().isEmpty());
        assertTrue(roueen.getTodayAppData().isEmpty());
    }

    @Test
    public void appsAreThoseOfThisDeveloperAndTodaysJoinAppMaster() {
        // AMID 1 is a with DAID 1, 2 is b with DAID 2, and 3 is c with DAID 1; today holds 2 and
        // 9. getAppdata must give the DAID 1 rows, a and c. Today's data is only b, since 9 has no
        // AppMaster row, and the size counts all three rows.
        store(RuntimeEnvironment.getApplication(), new Object[][]{{1, 1, "a"}, {2, 2, "b"}, {3, 1, "c"}}, 2, 9);
        Roueen roueen = new Roueen(RuntimeEnvironment.getApplication());
        assertEquals("a c", packages(roueen.getAppdata()));
        assertEquals("b", packages(roueen.getTodayAppData()));
        assertEquals(3, roueen.getAppMasterSize());
    }
}
