/*
 * Keeps a private SQLite database of app records and trending app ids, and reads them back as
 * Jacob objects. The constructor stores the Context in a static field shared by every instance, so
 * one instance must be built before any method runs. createDatabase() creates both tables if they
 * are absent and should run before the readers; otherwise their queries fail, the exception is
 * printed, and they return 0 or an empty list. Each method opens the database into the static
 * myDatabase, runs its statement and closes it in finally, so no connection stays open between
 * calls.
 */
package com.norvedex.photoart.Elias;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.norvedex.photoart.Aslan.Jacob;
import com.norvedex.photoart.bobbuy.baqir;

import java.util.ArrayList;

public class Roueen {

    /**
     * Static, so building a second instance replaces the Context used by all instances.
     */
    private static Context context;

    public static String DATABASE_NAME = "Shayari.db";

    public String TAG = "DatabaseAdapter";

    /**
     * Shared handle that each method reassigns when it opens the database and closes before it
     * returns.
     */
    static SQLiteDatabase myDatabase;


    public Roueen(Context context) {
        Roueen.context = context;
    }

    /**
     * The column order here fixes the cursor indexes 0 to 7 that getAppdata() and
     * getTodayAppData() read.
     */
    private static final String CREATE_AppMaster =
            "CREATE TABLE IF NOT EXISTS AppMaster(" +
                    "AMID INTEGER, " +
                    "DAID INTEGER ," +
                    "PackageName Text, " +
                    "AppName Text, " +
                    "IconPath Text, " +
                    "FullScreenPath Text, " +
                    "Category Text, " +
                    "Status Text);";


    /**
     * Each row links a trending entry to an AppMaster row through AMID.
     */
    private static final String CREATE_TodayTrandingMaster =
            "CREATE TABLE IF NOT EXISTS TodayTrandingMaster(" +
                    "TTID INTEGER, " +
                    "AMID INTEGER);";


    public void createDatabase() {

        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);

            Log.e(TAG, "Step 1");

            myDatabase.execSQL(CREATE_AppMaster);
            myDatabase.execSQL(CREATE_TodayTrandingMaster);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
    }

    /**
     * Counts every AppMaster row through the size of a full cursor; an empty table or a failed
     * query gives 0.
     */
    public int getAppMasterSize() {
        int counter = 0;
        String query = "SELECT * FROM AppMaster";
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            Cursor resultset = myDatabase.rawQuery(query, null);
            counter = resultset.getCount();
            resultset.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
        return counter;
    }

    public ArrayList<Jacob> getAppdata()
    {
        ArrayList<Jacob> appDataBeanses=new ArrayList<>();
        // baqir.DAID is read at call time and joined into the SQL text, so only rows with that
        // DAID are returned.
        String query="SELECT * FROM AppMaster WHERE DAID="+baqir.DAID;
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            Cursor resultset = myDatabase.rawQuery(query, null);

            while (resultset.moveToNext())
            {
                // Columns are passed as strings in table order; getString turns INTEGER values
                // into text, e.g. an AMID of 5 becomes "5".
                appDataBeanses.add(new Jacob(resultset.getString(0),
                        resultset.getString(1),
                        resultset.getString(2),
                        resultset.getString(3),
                        resultset.getString(4),
                        resultset.getString(5),
                        resultset.getString(6),
                        resultset.getString(7)));
            }

            resultset.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }

        return appDataBeanses;
    }


    public ArrayList<Jacob> getTodayAppData()
    {
        ArrayList<Jacob> appDataBeanses=new ArrayList<>();
        // An inner join, so an app appears once for each TodayTrandingMaster row whose AMID
        // matches, and an AMID listed twice gives two entries; a.* keeps the AppMaster column
        // order used below.
        String query="SELECT a.* FROM AppMaster a, TodayTrandingMaster t WHERE a.AMID=t.AMID";
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            Cursor resultset = myDatabase.rawQuery(query, null);

            while (resultset.moveToNext())
            {
                appDataBeanses.add(new Jacob(resultset.getString(0),
                        resultset.getString(1),
                        resultset.getString(2),
                        resultset.getString(3),
                        resultset.getString(4),
                        resultset.getString(5),
                        resultset.getString(6),
                        resultset.getString(7)));
            }

            resultset.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }

        return appDataBeanses;
    }




}
