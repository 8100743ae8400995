package com.norvedex.photoart.bobbuy;

import android.graphics.Bitmap;

/**
 * State handed between screens: the chosen theme, the picked photo, the effect result and the
 * built frame.
 */
public class Shirzad {
    /**
     * Index of the chosen theme in the editor's list. The bitmaps stay null until a screen sets
     * them.
     */
    public static int savePosition;
    public static Bitmap realBitmap, EffectBit, buidBitmap;
}
