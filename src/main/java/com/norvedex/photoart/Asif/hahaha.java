/*
 * Shows an editing screen that blends the picture in Shirzad.realBitmap with the first effect
 * overlay of the theme at Shirzad.savePosition, then frames it with that theme's mask and
 * background. onCreate sizes a square canvas, fills the static arrayList from defjson.json and
 * starts AsyncGpuTask. That task decodes a base64 overlay asset on a worker thread and applies a
 * GPUImage blend filter. Back on the UI thread it captures the result into Shirzad.EffectBit and
 * calls doMasking. Views and lists are static so the static task and helpers can reach them, so
 * onCreate must run first. Next snapshots the framed layout into Shirzad.buidBitmap and opens
 * John.
 */
package com.norvedex.photoart.Asif;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.norvedex.photoart.Brev.jamima;
import com.norvedex.photoart.R;
import com.norvedex.photoart.TawhidSa.Alois;
import com.norvedex.photoart.TawhidSa.edmond;
import com.norvedex.photoart.Wanda.Momen;
import com.norvedex.photoart.bobbuy.Frank;
import com.norvedex.photoart.bobbuy.Shirzad;
import com.norvedex.photoart.bobbuy.richard;
import com.norvedex.photoart.maskable.MaskableFrameLayout;
import com.norvedex.photoart.multiTouchLib.MultiTouchListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import org.json.JSONArray;
import org.json.JSONObject;

public class hahaha extends AppCompatActivity implements View.OnClickListener {


    RecyclerView grid_horiZontal;
    /**
     * Parsed themes in file order; the adapter and the task both index into this same list object.
     */
    static ArrayList<edmond> arrayList;
    static ArrayList<Alois> effectBeenArrayList;
    static MaskableFrameLayout editor_mask;
    static ImageView gallery_img, imgBackground, next;
    /**
     * Supplies the string that readFileAsBase64String removes from every asset before base64
     * decoding.
     */
    static richard appPrefs;
    JSONObject jsonObject;
    static FrameLayout FL_Mainlayout;
    static GPUImageView gpuImageView;
    public static GPUImageColorBlendFilter gpuImageColorBlendFilter;
    public static GPUImageSoftLightBlendFilter gpuImageSoftLightBlendFilter;
    public static GPUImageScreenBlendFilter gpuImageScreenBlendFilter;
    static Context mContext;
    /**
     * Holds the base64 text of the most recently read effect overlay.
     */
    static String EffectStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        // bindView runs first because it rescales Shirzad.realBitmap, which must already be set by
        // the caller, before the GPU view gets it.
        bindView();
        // mContext must be set before AsyncGpuTask is built, since the task's dialog field reads
        // it at construction.
        mContext = this;
        appPrefs = new richard(this);
        arrayList = new ArrayList<>();
        effectBeenArrayList = new ArrayList<>();
        // Themes are loaded before bindData and the task so the adapter and arrayList.get(pos) see
        // a filled list.
        loadThemes();
        bindData();
        new Frank(this);
        Frank.loadADAudiounce();

        // Runs after loadThemes; the task reads arrayList at Shirzad.savePosition, so an empty
        // list makes get throw, which the task catches and logs.
        new AsyncGpuTask().execute();

        next.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                gotoNextActivity();
                break;
        }
    }

    private void gotoNextActivity() {
        ProgressDialog dialog = new ProgressDialog(mContext, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        dialog.setMessage("capturing Image");
        dialog.setTitle("Please Wait...");
        dialog.show();

        // Copies the drawing cache enabled in bindData, so the saved image is the mask, background
        // and gallery image together.
        Shirzad.buidBitmap = Bitmap.createBitmap(FL_Mainlayout.getDrawingCache());

        startActivity(new Intent(this, John.class));
        dialog.dismiss();
        finish();
    }

    /**
     * Launches this screen with the URI as the intent's data.
     */
    public static void startWithUri(@NonNull Context context, @NonNull Uri imageUri) {
        Intent intent = new Intent(context, hahaha.class);
        intent.setData(imageUri);
        context.startActivity(intent);
    }

    private void bindView() {
        grid_horiZontal = findViewById(R.id.grid_horiZontal);
        gallery_img = findViewById(R.id.gallery_img);
        // The gallery image can be moved and scaled by touch inside the mask.
        gallery_img.setOnTouchListener(new MultiTouchListener());
        imgBackground = findViewById(R.id.imgBackground);
        next = findViewById(R.id.next);
        editor_mask = findViewById(R.id.editor_mask);
        FL_Mainlayout = findViewById(R.id.FL_Mainlayout);
        gpuImageView = findViewById(R.id.gpuImageView);

        Display display = getWindowManager().getDefaultDisplay();
        int w = display.getWidth();

        // Both the frame and the GPU view share one square of screen width; for a 1080-pixel-wide
        // display each becomes 1080 by 1080, centred.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, w);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        FL_Mainlayout.setLayoutParams(params);
        gpuImageView.setLayoutParams(params);

        // Replaces the shared bitmap with a square version, so later copies of realBitmap match
        // the canvas size.
        Shirzad.realBitmap = Bitmap.createScaledBitmap(Shirzad.realBitmap, w, w, false);
        gpuImageView.setImage(Shirzad.realBitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    private void bindData() {
        // One row laid out horizontally gives a sideways scrolling strip of themes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        grid_horiZontal.setLayoutManager(gridLayoutManager);
        Momen adapter = new Momen(this, arrayList);
        grid_horiZontal.setAdapter(adapter);

        FL_Mainlayout.setDrawingCacheEnabled(true);
        // The cache is enabled here so gotoNextActivity can read it later.
        FL_Mainlayout.buildDrawingCache();
    }

    // Reads an asset as text and strips the stored key from its content.
    public static String readFileAsBase64String(String Filename) {
        String json = null;
        try {
            InputStream is = mContext.getAssets().open(Filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // replaceAll treats co as a regular expression and removes every match; if the read
        // failed, json is still null and this throws NullPointerException, which both callers
        // catch.
        String co = appPrefs.getBIT128().trim();

        return json.replaceAll(co, "");
    }

    public static class AsyncGpuTask extends AsyncTask<Void, Void, Void> {
        /**
         * Created when the task is constructed, so mContext must already hold this activity.
         */
        ProgressDialog dialog = new ProgressDialog(mContext, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        int pos;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("apllying mask");
            dialog.setTitle("Please Wait...");
            dialog.show();
            // The index is fixed here on the UI thread; doInBackground and the isEmpty check in
            // onPostExecute use this copy.
            pos = Shirzad.savePosition;
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                // Only the first effect of a theme is ever applied; later entries in its list are
                // read by loadThemes but not used here.
                if (!arrayList.get(pos).getArrayList().isEmpty()) {
                    EffectStr = readFileAsBase64String(arrayList.get(pos).getThemeName() + "/" + arrayList.get(pos).getArrayList().get(0).getFileName() + ".txt");
                    byte[] Effectbyte = Base64.decode(EffectStr, Base64.DEFAULT);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bitmapEffect = BitmapFactory.decodeByteArray(Effectbyte, 0, Effectbyte.length, options);
                    BitmapDrawable effectdrawable = new BitmapDrawable(Resources.getSystem(), bitmapEffect);
                    // Opacity is stored as a string. A non-numeric value throws, is caught below,
                    // and leaves no filter applied. setAlpha expects a value from 0 to 255; the
                    // drawable is drawn at that alpha into the bitmap that the filter blends.
                    int opacity = Integer.parseInt(arrayList.get(pos).getArrayList().get(0).getOpacity());
                    effectdrawable.setAlpha(opacity);
                    // A fresh ARGB_8888 bitmap of the same size receives the overlay drawn at the
                    // chosen alpha; for Opacity "128" the overlay lands about half transparent,
                    // and that result is what the blend filter uses.
                    bitmapEffect = Bitmap.createBitmap(bitmapEffect.getWidth(), bitmapEffect.getHeight(), Bitmap.Config.ARGB_8888);
                    effectdrawable.setBounds(0, 0, bitmapEffect.getWidth(), bitmapEffect.getHeight());
                    effectdrawable.draw(new Canvas(bitmapEffect));

                    // Effect names other than these three set no filter, and the GPU view keeps
                    // showing the plain picture.
                    switch (arrayList.get(pos).getArrayList().get(0).getEffectName()) {
                        case "SoftLight":
                            EffectToSoftlight(bitmapEffect);
                            break;
                        case "Screen":
                            EffectToScreen(bitmapEffect);
                            break;
                        case "Color":
                            EffectToColor(bitmapEffect);
                            break;
                    }

                } else {
                    // With no effects, EffectBit becomes a copy of the unfiltered picture; if
                    // EffectBit was null, recycle throws and the catch below leaves it null, which
                    // doMasking also handles.
                    Shirzad.EffectBit.recycle();
                    Shirzad.EffectBit = Shirzad.realBitmap.copy(Bitmap.Config.ARGB_8888, false);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {

                if (!arrayList.get(pos).getArrayList().isEmpty()) {
                    // capture reads back what the GPU view rendered with the filter, so EffectBit
                    // holds the blended picture; it may throw InterruptedException, caught below.
                    Shirzad.EffectBit = gpuImageView.capture();
                }

                // Passes the current Shirzad.savePosition as text; doMasking parses it back to an
                // index.
                doMasking(String.valueOf(Shirzad.savePosition));


                dialog.dismiss();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }


        }
    }


    public static void doMasking(String position) throws IOException {
        try {

            int pos = Integer.parseInt(position);

            // Mask and background live as base64 text files in the theme's asset folder, named
            // ThemeName/MaskName.txt and ThemeName/BGName.txt.
            String maskString = readFileAsBase64String(arrayList.get(pos).getThemeName() + "/" + arrayList.get(pos).getMaskName() + ".txt");
            String background = readFileAsBase64String(arrayList.get(pos).getThemeName() + "/" + arrayList.get(pos).getBGName() + ".txt");

            byte[] bytes = Base64.decode(maskString, Base64.DEFAULT);
            byte[] backbytes = Base64.decode(background, Base64.DEFAULT);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Both decodes ask for ARGB_8888 so the mask keeps its alpha, which decides what part
            // of the frame shows through.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap bitmapMask = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            Bitmap bitmapback = BitmapFactory.decodeByteArray(backbytes, 0, backbytes.length, options);

            imgBackground.setImageBitmap(bitmapback);
            Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmapMask);

            editor_mask.setMask(drawable);

            // Falls back to the unfiltered picture when no effect result was produced; a copy is
            // shown so the stored bitmap stays separate from the view.
            if (Shirzad.EffectBit == null) {
                gallery_img.setImageBitmap(Shirzad.realBitmap.copy(Bitmap.Config.ARGB_8888, false));
            } else {
                gallery_img.setImageBitmap(Shirzad.EffectBit.copy(Bitmap.Config.ARGB_8888, false));
            }
            // Hiding the GPU view leaves the masked gallery image and background visible; any
            // failure above is caught and leaves the views partly updated.
            gpuImageView.setVisibility(View.GONE);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each of these three methods builds a new filter, stores it in its public static field, and
     * applies it to gpuImageView, which blends the given overlay over the loaded picture.
     */
    public static void EffectToColor(Bitmap bitmap) {
        gpuImageColorBlendFilter = new GPUImageColorBlendFilter();
        gpuImageColorBlendFilter.setBitmap(bitmap);
        gpuImageView.setFilter(gpuImageColorBlendFilter);

    }

    public static void EffectToScreen(Bitmap bitmap) {
        gpuImageScreenBlendFilter = new GPUImageScreenBlendFilter();
        gpuImageScreenBlendFilter.setBitmap(bitmap);
        gpuImageView.setFilter(gpuImageScreenBlendFilter);

    }

    public static void EffectToSoftlight(Bitmap bitmap) {
        gpuImageSoftLightBlendFilter = new GPUImageSoftLightBlendFilter();
        gpuImageSoftLightBlendFilter.setBitmap(bitmap);
        gpuImageView.setFilter(gpuImageSoftLightBlendFilter);

    }


    public String loadJSONFromAsset() {
        String json = null;
        try {
            // Reads the theme catalogue as UTF-8 text in one read sized by available().
            InputStream is = getAssets().open("defjson.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // On failure null is returned, so the JSONObject constructor in loadThemes fails and
            // its outer catch leaves arrayList empty.
            return null;
        }


        return json;

    }

    public void loadThemes() {

        try {


            // Clearing first keeps a second call from appending duplicate themes.
            if (arrayList.size() > 0)
                arrayList.clear();

            JSONObject jsonRootObject = new JSONObject(loadJSONFromAsset());
            // Expects a root object whose "THEMES" array holds objects with ThemeName, MaskName,
            // BGName, Preview and an Effects array.
            JSONArray jsonArray = jsonRootObject.getJSONArray("THEMES");

            for (int i = 0; i < jsonArray.length(); i++) {

                jsonObject = jsonArray.getJSONObject(i);

                edmond tempObject = new edmond("", "", "", "", new ArrayList<Alois>());

                // A theme that fails to parse is skipped; the rest are still read.
                try {
                    // Each theme gets its own new list, so themes never share effect entries; the
                    // static field ends up pointing at the last theme's list.
                    effectBeenArrayList = new ArrayList<>();

                    tempObject.setThemeName(jsonObject.getString("ThemeName"));
                    tempObject.setMaskName(jsonObject.getString("MaskName"));
                    tempObject.setBGName(jsonObject.getString("BGName"));
                    tempObject.setPreview(jsonObject.getString("Preview"));

                    JSONArray effectArray = jsonObject.getJSONArray("Effects");

                    for (int j = 0; j < effectArray.length(); j++) {
                        // A broken effect entry is dropped alone; its theme is still added with
                        // the remaining effects.
                        try {
                            JSONObject effectjsonObject = effectArray.getJSONObject(j);

                            Alois effectBeen = new Alois("", "", "", "");
                            effectBeen.setEffectName(effectjsonObject.getString("EffectName"));
                            effectBeen.setFileName(effectjsonObject.getString("FileName"));
                            effectBeen.setGrayScale(effectjsonObject.getString("GrayScale"));
                            effectBeen.setOpacity(effectjsonObject.getString("Opacity"));

                            effectBeenArrayList.add(effectBeen);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    tempObject.setArrayList(effectBeenArrayList);
                    arrayList.add(tempObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            Log.e("Size : ", arrayList.size() + "");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key never finishes this screen directly; it only opens this confirmation.
        new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("You want to Reset All Changes ...!")
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // No closes the dialog and stays on the editor with edits intact.
                        sDialog.cancel();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.cancel();
                        // Yes leaves for jamima with a slide animation and finishes this screen,
                        // so its edits are discarded.
                        startActivity(new Intent(mContext, jamima.class));
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        finish();
                    }
                })
                .show();

    }


}
