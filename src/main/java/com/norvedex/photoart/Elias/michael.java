package com.norvedex.photoart.Elias;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvedex.photoart.Aslan.Jacob;
import com.norvedex.photoart.R;

import java.util.ArrayList;

/**
 * Lists apps by name; a tap opens the app's store page.
 */
public class michael extends RecyclerView.Adapter<michael.MyViewHolder> {

    Context mContext;
    /**
     * Kept by reference, not copied; every bind and count reads the list as it is at that moment.
     */
    ArrayList<Jacob> arrayList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView app_name;

        public MyViewHolder(View view) {
            super(view);
            app_name = view.findViewById(R.id.app_name);
        }
    }

    public michael(Context mContext, ArrayList<Jacob> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.app_name.setText(arrayList.get(position).getAppName());
        holder.app_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + arrayList.get(position).getPackageName())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
