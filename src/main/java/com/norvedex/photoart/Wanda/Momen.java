package com.norvedex.photoart.Wanda;

import android.content.Context;
import android.view.View;

import com.norvedex.photoart.Asif.hahaha;
import com.norvedex.photoart.TawhidSa.edmond;
import com.norvedex.photoart.bobbuy.Shirzad;

import java.util.ArrayList;

/**
 * The editor's theme strip: previews as in Mujib; a tap applies that theme to the photo again.
 */
public class Momen extends Mujib {

    public Momen(Context mContext, ArrayList<edmond> arrayList) {
        super(mContext, arrayList);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.inside_single_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task reads the theme index from Shirzad, so it has to be stored before
                // execute.
                Shirzad.savePosition = position;
                new hahaha.AsyncGpuTask().execute();
            }
        });
    }
}
