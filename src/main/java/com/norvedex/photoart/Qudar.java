/*
 * At process start, stores the application context and this instance statically, then builds the
 * Roueen database; any exception is only printed.
 */
package com.norvedex.photoart;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.norvedex.photoart.Elias.Roueen;

public class Qudar extends Application {

    Roueen objDb;
    private static Context mContext;
    private RequestQueue mRequestQueue;
    private static Qudar mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            mContext = getApplicationContext();
            mInstance = this;
            objDb = new Roueen(getApplicationContext());
            // The static fields are set first, so they stay set even if the database step throws.
            objDb.createDatabase();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
