/*
 * Each row is an app_item whose text is a font family name, drawn in the typeface made from that
 * name. A tap sets that same typeface on the static John.textbubble, so that view has to exist
 * before any row is tapped.
 */
package com.norvedex.photoart.Wanda;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvedex.photoart.Asif.John;
import com.norvedex.photoart.R;

import java.util.ArrayList;

/**
 * Lists font names, each shown in its font; a tap sets that font on John's text.
 */
public class Muhsen extends RecyclerView.Adapter<Muhsen.MyViewHolder> {

    ArrayList<String> arrayList;
    Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView fontName;

        public MyViewHolder(View view) {
            super(view);
            // Reuses app_item's app_name text view to hold the font name.
            fontName = view.findViewById(R.id.app_name);
        }
    }

    public Muhsen(ArrayList<String> arrayList, Context mContext) {
        this.arrayList = arrayList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Typeface.create takes a family name such as serif or monospace. For a name the system
        // doesn't know it gives the default family, so that row shows in the plain font.
        final Typeface typeface = Typeface.create(arrayList.get(position), Typeface.NORMAL);
        holder.fontName.setText(arrayList.get(position));
        holder.fontName.setTypeface(typeface);
        // The typeface built at bind is captured, so the tap applies exactly what the row
        // displays.
        holder.fontName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                John.textbubble.setTypeface(typeface);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
