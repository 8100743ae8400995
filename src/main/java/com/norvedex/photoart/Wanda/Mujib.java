/*
 * Shows theme previews in a RecyclerView and starts an image pick when one is tapped. Each cell
 * loads the asset at ThemeName/Preview of its edmond item through getBitmapFromAssets. A tap
 * stores the cell position in Shirzad.savePosition and sets jamima.Cat and jamima.counter to 1.
 * Only then does it call jamima.ImagePick(), so that call runs with those static values already
 * set.
 */
package com.norvedex.photoart.Wanda;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvedex.photoart.Brev.jamima;
import com.norvedex.photoart.R;
import com.norvedex.photoart.TawhidSa.edmond;
import com.norvedex.photoart.bobbuy.Shirzad;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Mujib   extends RecyclerView.Adapter<Mujib.MyViewHolder> {

    public static Activity activity;
    Context mContext;
    /**
     * Holds the caller's list by reference, so getItemCount() reports the list's current size.
     */
    ArrayList<edmond> arrayList;

    public Mujib(Context mContext, ArrayList<edmond> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Inflates with the adapter's Context, not the parent's, and uses parent only for layout
        // params because attachToRoot is false.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.inside_selector, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * The asset is closed after decoding. If it cannot be opened, istr stays null and decodeStream
     * returns null, leaving the image view blank instead of throwing.
     */
    public Bitmap getBitmapFromAssets(String FileName) {
        AssetManager assetManager = mContext.getAssets();

        InputStream istr = null;
        try {
            istr = assetManager.open(FileName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        try {
            if (istr != null) istr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Any exception while binding is printed and swallowed. If it happens before the listener
        // is set, a recycled cell keeps the listener from its earlier bind.
        try {
            holder.inside_single_img.setImageBitmap(getBitmapFromAssets(arrayList.get(position).getThemeName()+"/"+arrayList.get(position).getPreview()));

            holder.inside_single_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // position is the bind-time value captured as final, so it marks the tapped
                    // theme as of the last bind.
                    Shirzad.savePosition=position;
                    jamima.Cat=1;
                    jamima.counter=1;
                    jamima.ImagePick();




                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView inside_single_img;

        public MyViewHolder(View itemView) {
            super(itemView);
            inside_single_img = itemView.findViewById(R.id.inside_single_img);
        }
    }
}
