/*
 * Works like Jalil but is backed by the static John.abc_list. Each cell shows the asset at
 * DirName/stiker from that list, and a tap decodes the asset again and passes it to
 * John.Sticker.addSticker. A change to abc_list needs an adapter notification, or positions go
 * stale.
 */
package com.norvedex.photoart.Wanda;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvedex.photoart.Asif.John;
import com.norvedex.photoart.R;

public class Malik extends RecyclerView.Adapter<Malik.MyViewHolder> {


    Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView Sicon;

        public MyViewHolder(View view)
        {
            super(view);
            Sicon = view.findViewById(R.id.grid_single_img);

        }
    }


    public Malik(Context mContext)
    {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_single, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,int position)
    {

        // The asset path comes from the abc_list item at this position, and the asset is decoded
        // on every bind.
        holder.Sicon.setImageBitmap(John.getBitmapFromAssets(John.abc_list.get(position).getDirName() + "/" + John.abc_list.get(position).getStiker()));
        holder.Sicon.setTag(position);
        holder.Sicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                John.Sticker.addSticker(John.getBitmapFromAssets(John.abc_list.get(position).getDirName() + "/" + John.abc_list.get(position).getStiker()));
            }
        });

    }
    @Override
    public int getItemCount()
    {
        // Returns the current abc_list size, so the list must still hold this many items when
        // cells are bound.
        return John.abc_list.size();
    }
}
