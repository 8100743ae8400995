/*
 * In onCreate, the folder's listing is read once into savedFiles, and an inline adapter shows it
 * three to a row. Files saved later appear only when the screen is created again, because nothing
 * refreshes the list.
 */
package com.norvedex.photoart.Brev;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvedex.photoart.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * "My Work": a grid of the pictures saved in MKFXPhoto/Gallery.
 */
public class Milad extends AppCompatActivity {

    ArrayList<File> savedFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_data_from_json);
        // listFiles gives null when the folder is missing or unreadable; the list then stays empty
        // and the grid has no cells.
        File[] files = new File(Environment.getExternalStorageDirectory() + "/MKFXPhoto/Gallery/").listFiles();
        if (files != null) {
            Collections.addAll(savedFiles, files);
        }
        RecyclerView Grid_Recycler_view = findViewById(R.id.Grid_Recycler_view);
        Grid_Recycler_view.setLayoutManager(new GridLayoutManager(this, 3));
        Grid_Recycler_view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps each inflated
                // grid_single cell.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.grid_single, parent, false)) {
                };
            }

            // Each bind decodes the whole file at full size, in the order listFiles returned. A
            // file that isn't a decodable image gives a null bitmap and an empty cell.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView.findViewById(R.id.grid_single_img))
                        .setImageBitmap(BitmapFactory.decodeFile(savedFiles.get(position).getPath()));
            }

            @Override
            public int getItemCount() {
                return savedFiles.size();
            }
        });
    }
}
