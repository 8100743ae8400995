/*
 * Creating the screen records it in a static field, hands its context to Frank and places jamal in
 * MainContainer. ImagePick starts the system picker from that static activity. A successful result
 * is decoded into Shirzad.realBitmap before its URI goes to hahaha.startWithUri. Back on jamal
 * replaces it with Khanna, carrying the argument Dialog = onBack.
 */
package com.norvedex.photoart.Brev;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

import com.norvedex.photoart.Asif.hahaha;
import com.norvedex.photoart.R;
import com.norvedex.photoart.bobbuy.Frank;
import com.norvedex.photoart.bobbuy.Shirzad;
import com.norvedex.photoart.syed.Khanna;
import com.norvedex.photoart.syed.jamal;

import java.io.FileNotFoundException;

/**
 * Launcher and home screen: hosts the main menu and picks the photo that the editor opens.
 */
public class jamima extends AppCompatActivity {

    /**
     * Set in onCreate; ImagePick starts the picker from it, so the result returns to the most
     * recently created instance.
     */
    public static Activity activity;
    public static int Cat, counter;
    /**
     * Request code matched in onActivityResult to tell the picker's answer apart.
     */
    static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        // Frank keeps this context statically for its later loadADAudiounce calls.
        new Frank(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.MainContainer, new jamal())
                .commit();
    }

    public static void ImagePick() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, does nothing, so no editor starts.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // The photo is decoded before the editor is started, so realBitmap is already set
                // when startWithUri runs.
                Shirzad.realBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                hahaha.startWithUri(this, data.getData());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back on the main menu shows the exit prompt; elsewhere it pops the back stack as usual.
        if (getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof jamal) {
            Khanna khanna = new Khanna();
            Bundle bundle = new Bundle();
            bundle.putString("Dialog", "onBack");
            khanna.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.MainContainer, khanna)
                    .commit();
        } else {
            super.onBackPressed();
        }
    }
}
