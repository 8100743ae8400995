/*
 * The four static Marcel lists are joined into one list and shown three to a row with michael.
 * Back opens a fresh jamima and finishes this screen instead of going back through the stack.
 */
package com.norvedex.photoart.samim;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.norvedex.photoart.Aslan.Jacob;
import com.norvedex.photoart.Brev.jamima;
import com.norvedex.photoart.Elias.michael;
import com.norvedex.photoart.R;
import com.norvedex.photoart.samim.Daniel.Marcel;

import java.util.ArrayList;

/**
 * "More Apps" screen: lists the apps of Marcel's lists. Back returns home.
 */
public class Asmat extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_data_from_json);
        // The lists are appended in this order into a new list; an app found in two lists appears
        // twice.
        ArrayList<Jacob> apps = new ArrayList<>();
        apps.addAll(Marcel.allAppsArrayList);
        apps.addAll(Marcel.withBannersArrayList);
        apps.addAll(Marcel.commonAllAppsArrayList);
        apps.addAll(Marcel.withoutBannersArrayList);
        RecyclerView Grid_Recycler_view = findViewById(R.id.Grid_Recycler_view);
        Grid_Recycler_view.setLayoutManager(new GridLayoutManager(this, 3));
        Grid_Recycler_view.setAdapter(new michael(this, apps));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, jamima.class));
        // The slide animation is set right after startActivity so that it applies to this switch.
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        finish();
    }
}
