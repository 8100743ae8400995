/*
 * Fills a sticker grid from the static John.sticker_list. Each bound cell decodes the asset at
 * DirName/stiker with John.getBitmapFromAssets and shows it. A tap decodes the same asset again
 * and passes the new bitmap to John.Sticker.addSticker.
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

/**
 * Lists stickers from the static John.sticker_list; the list must not change without notifying
 * the adapter, or positions go stale.
 */
public class Jalil extends RecyclerView.Adapter<Jalil.MyViewHolder> {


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


    public Jalil(Context mContext)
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

        // The asset is decoded on every bind and is not cached here, so scrolling back to a cell
        // reads the asset again.
        holder.Sicon.setImageBitmap(John.getBitmapFromAssets(John.sticker_list.get(position).getDirName() + "/" + John.sticker_list.get(position).getStiker()));
        holder.Sicon.setTag(position);
        holder.Sicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at this bind, and the added sticker is a separate
                // bitmap from the one shown in the cell.
                John.Sticker.addSticker(John.getBitmapFromAssets(John.sticker_list.get(position).getDirName() + "/" + John.sticker_list.get(position).getStiker()));
            }
        });

    }
    @Override
    public int getItemCount()
    {
        // Reads the list size on each call, so the count follows the static list once the adapter
        // is notified.
        return John.sticker_list.size();
    }
}
