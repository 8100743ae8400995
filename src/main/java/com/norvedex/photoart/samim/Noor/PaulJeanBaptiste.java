package com.norvedex.photoart.samim.Noor;

import android.content.Context;

import com.norvedex.photoart.Aslan.Jacob;
import com.norvedex.photoart.Elias.michael;

import java.util.ArrayList;

/**
 * The final screen's app list: the same as michael, with the arguments the other way round.
 */
public class PaulJeanBaptiste extends michael {

    /**
     * Behaves exactly as michael does, keeping the given list.
     */
    public PaulJeanBaptiste(ArrayList<Jacob> arrayList, Context mContext) {
        super(mContext, arrayList);
    }
}
