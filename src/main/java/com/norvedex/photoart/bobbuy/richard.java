/*
 * Wraps the private photoart preferences file; getBIT128 reads the BIT128 string and gives an
 * empty string when none is stored.
 */
package com.norvedex.photoart.bobbuy;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences.
 */
public class richard {
    SharedPreferences preferences;

    public richard(Context context) {
        preferences = context.getSharedPreferences("photoart", Context.MODE_PRIVATE);
    }

    public String getBIT128() {
        return preferences.getString("BIT128", "");
    }
}
