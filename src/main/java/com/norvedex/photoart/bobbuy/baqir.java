/*
 * Static ad unit strings, the developer id and the final picture are held for other screens to
 * read. Two helpers start the store: a Yes/No rate prompt for this app, and a store search for the
 * publisher's apps.
 */
package com.norvedex.photoart.bobbuy;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

/**
 * Shared constants (developer id, ad units), the saved picture, and the store dialogs.
 */
public class baqir {
    public static int DAID = 1;
    /**
     * All start as empty strings; Frank reads BG_Intertitial_KEY whenever it builds an ad.
     */
    public static String AM_INTERTITIAL = "", AM_BANNER_ON_HOME = "", AM_NATIVE_BIG_HOME = "",
            BG_Intertitial_KEY = "", BG_Native_KEY = "", TestDeviceID = "", TestDeviceFB = "";
    public static Bitmap FinalBitmap;

    public static void ratingDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Rate Us")
                .setMessage("Do you like Photo Art? Please rate it.")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the running app's own package name, so the Yes button always opens
                        // this app's store page.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    public static void moreApps(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Northwind+Studio")));
    }
}
