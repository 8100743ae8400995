/*
 * Runs the final editing screen: a square frame shows the bitmap held in Shirzad.buidBitmap plus a
 * movable text bubble, and bottom panels offer sticker and abc image lists, a font list and a
 * colour slider. Every tool click goes through onClick. There the static secondView holds the one
 * open panel, and Counter is 1 while a panel is open and 0 otherwise. The fly methods animate
 * panels in and out, and flyOut changes secondView when its animation ends. With no panel open,
 * save runs SaveImage to write the frame as a JPEG, register it with the media store and open the
 * next screen, while back asks before returning to jamima. The lists, Counter and secondView are
 * static, so they persist across instances of the activity within the process.
 */
package com.norvedex.photoart.Asif;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.norvedex.photoart.Brev.jamima;
import com.norvedex.photoart.Brev.sohail;
import com.norvedex.photoart.R;
import com.norvedex.photoart.StickerView.StickerView;
import com.norvedex.photoart.TawhidSa.Rodrigo;
import com.norvedex.photoart.Wanda.Jalil;
import com.norvedex.photoart.Wanda.Malik;
import com.norvedex.photoart.Wanda.Muhsen;
import com.norvedex.photoart.bobbuy.Frank;
import com.norvedex.photoart.bobbuy.Shirzad;
import com.norvedex.photoart.bobbuy.baqir;
import com.norvedex.photoart.multiTouchLib.MultiTouchListener;
import com.norvedex.photoart.textClass.BubbleInputDialog;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Registered as the click listener for every tool button and as the completion callback of the
 * text input dialog, so both flows come back into this activity.
 */
public class John extends AppCompatActivity implements View.OnClickListener, BubbleInputDialog.CompleteCallBack {

    /**
     * Static so the static helpers can reach it; it is hidden on each back press and at the start
     * of a save.
     */
    static ImageView imgTextClose;
    FrameLayout FL_layout;
    LinearLayout abc_img, Sticker_img, down, LL_AddText, LL_TextColor, LL_TextFont, LL_text, LL_TextMenu;
    /**
     * Set in onCreate and read by the static animation helpers and getBitmapFromAssets, so those
     * need an instance to have been created first.
     */
    static Context mContext;
    /**
     * The bottom panel currently shown, or null; onClick, onBackPressed and flyOut keep it in step
     * with Counter.
     */
    static View secondView;
    /**
     * One animation slot shared by all four fly methods; each call replaces it with a freshly
     * loaded animation.
     */
    private static Animation animation;
    ProgressDialog dia;
    /**
     * fontFlag and colorFlag flip on each click of their button; colorFlag starts true, so the
     * first colour click takes the branch that configures the slider.
     */
    Boolean textflag = true, colorFlag = true, fontFlag = true;
    RecyclerView recyclerView_fonts;
    BubbleInputDialog bubbleInputDialog;
    ColorSeekBar colorSlider;
    public static TextView textbubble;
    FrameLayout FrameLayoutText;
    public static StickerView Sticker;
    /**
     * Static lists outlive the activity; the stickersAdded and abcAdded guards keep them from being
     * filled twice when the screen is reopened.
     */
    public static ArrayList<Rodrigo> sticker_list = new ArrayList<>();
    RecyclerView recyclerView_sticer2;
    public static ArrayList<Rodrigo> abc_list = new ArrayList<>();
    boolean flag_abc = true, flag_sticker = true;
    RecyclerView recyclerView_abc;
    /**
     * stickersAdded and abcAdded are set to 1 once their lists are filled, and nothing shown resets
     * them to 0.
     */
    static int stickersAdded = 0, abcAdded = 0;
    ImageView buidImage;
    /**
     * 1 while a bottom panel is open and 0 otherwise; save and back read it to decide between
     * closing the panel and acting on the whole screen.
     */
    static int Counter = 0;
    ImageView imgSave;
    /**
     * Copy of FL_layout's drawing cache made by SaveImage.onPreExecute on the UI thread and read
     * by mergeAndSave on the background thread; null if the cache was null.
     */
    Bitmap frameBitmap;

    /**
     * bindView runs before mContext is set, which works because nothing in bindView reads
     * mContext; each list is filled before its adapter is created.
     */
    protected void onCreate(Bundle bdl) {
        super.onCreate(bdl);
        setContentView(R.layout.activity_sticker_last);

        bindView();
        mContext = this;
        new Frank(this);
        Frank.loadADAudiounce();
        addAbc();
        BindAbcData();
        addStickers();
        BindStickersData();
    }

    /**
     * The bound is 100 + 1 exclusive, so i runs 1..100 and adds str1.png through str100.png with
     * "stickers".
     */
    private void addStickers() {
        if (stickersAdded == 0) {
            for (int i = 1; i < (100 + 1); i++) {
                sticker_list.add(new Rodrigo("stickers", "str" + i + ".png"));
                stickersAdded = 1;
            }
        }
    }

    /**
     * i runs 1..50, adding abc1.png through abc50.png with "abc"; the guard keeps a second
     * onCreate from appending another 50.
     */
    private void addAbc() {
        if (abcAdded == 0) {
            for (int i = 1; i < (50 + 1); i++) {
                abc_list.add(new Rodrigo("abc", "abc" + i + ".png"));
                abcAdded = 1;
            }
        }
    }

    private void bindView() {
        FL_layout = findViewById(R.id.FL_layout);
        Display display = getWindowManager().
                getDefaultDisplay();
        int width = display.getWidth();
        // Both sides equal the display width, e.g. 1080 x 1080 on a 1080-pixel-wide screen, so the
        // frame and the saved image are square.
        FL_layout.setLayoutParams(new FrameLayout.LayoutParams(width, width));
        // The drawing cache is enabled so SaveImage can later copy the frame's rendered pixels.
        FL_layout.setDrawingCacheEnabled(true);
        FL_layout.buildDrawingCache();
        imgSave = findViewById(R.id.imgSave);
        Sticker = findViewById(R.id.Sticker);
        recyclerView_sticer2 = findViewById(R.id.recyclerView_sticer2);
        recyclerView_fonts = findViewById(R.id.recyclerView_fonts);
        recyclerView_abc = findViewById(R.id.recyclerView_abc);
        buidImage = findViewById(R.id.buidImage);
        imgTextClose = findViewById(R.id.imgTextClose);
        buidImage.setImageBitmap(Shirzad.buidBitmap);
        Sticker_img = findViewById(R.id.Sticker_img);
        abc_img = findViewById(R.id.abc_img);
        Sticker_img.setOnClickListener(this);
        abc_img.setOnClickListener(this);
        down = findViewById(R.id.down);
        LL_text = findViewById(R.id.LL_text);
        LL_AddText = findViewById(R.id.LL_AddText);
        LL_TextColor = findViewById(R.id.LL_TextColor);
        LL_TextFont = findViewById(R.id.LL_TextFont);
        LL_TextMenu = findViewById(R.id.LL_TextMenu);
        FrameLayoutText = findViewById(R.id.FrameLayoutText);
        colorSlider = findViewById(R.id.colorSlider);
        textbubble = findViewById(R.id.textbubble);
        // The dialog reports back through onComplete, since this activity is set as its callback
        // on the next line.
        bubbleInputDialog = new BubbleInputDialog(this);
        bubbleInputDialog.setCompleteCallBack(this);
        // Lets the user drag and transform the text frame with touch gestures.
        FrameLayoutText.setOnTouchListener(new MultiTouchListener());
        imgTextClose.setOnClickListener(this);
        LL_AddText.setOnClickListener(this);
        LL_TextColor.setOnClickListener(this);
        LL_text.setOnClickListener(this);
        LL_TextFont.setOnClickListener(this);
        imgTextClose.setOnClickListener(this);
        imgSave.setOnClickListener(this);
        BindFontsData();
    }


    private void BindFontsData() {
        // A single horizontal row listing the names from R.array.fonts_array.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_fonts.setLayoutManager(linearLayoutManager);
        ArrayList<String> fontNames = new ArrayList<String>();
        Collections.addAll(fontNames, getResources().getStringArray(R.array.fonts_array));
        Muhsen fontsAdapter = new Muhsen(fontNames, this);
        recyclerView_fonts.setAdapter(fontsAdapter);
    }


    @Override
    public void onClick(View v) {
        // Every click first sets the save icon to ic_true; a click on save itself switches it back
        // to ic_next below.
        imgSave.setImageResource(R.drawable.ic_true);
        switch (v.getId()) {
            case R.id.imgSave:
                imgSave.setImageResource(R.drawable.ic_next);
                // With no panel open the save starts; with one open, the first tap only closes it
                // and resets the state, and a second tap saves.
                if (Counter == 0) {
                    new SaveImage().execute();
                } else if (Counter == 1) {
                    SingleflyOut(secondView);
                    secondView = null;
                    Counter = 0;
                }
                break;
            case R.id.imgTextClose:
                FrameLayoutText.setVisibility(View.GONE);
                break;
            case R.id.LL_AddText:
                if (!textflag) {
                    FrameLayoutText.setVisibility(View.VISIBLE);
                    textbubble.setText("Hello World");
                    textflag = true;
                    colorSlider.setVisibility(View.GONE);
                } else {
                    // The dialog edits textbubble; when the user confirms, onComplete receives the
                    // entered text.
                    bubbleInputDialog.setBubbleTextView(textbubble);
                    bubbleInputDialog.show();
                }
                break;

            case R.id.LL_TextFont:
                // Both branches show the font list the same way and set Counter, so back press
                // and save see a panel as open.
                if (!fontFlag) {
                    if (secondView == null) {
                        secondView = recyclerView_fonts;
                        SingleflyIn(secondView);
                    } else if (secondView != recyclerView_fonts) {
                        flyOut(secondView, recyclerView_fonts);
                        secondView = recyclerView_fonts;
                    }
                    Counter = 1;
                    fontFlag = true;
                } else {
                    if (secondView == null) {
                        secondView = recyclerView_fonts;
                        SingleflyIn(secondView);
                    } else if (secondView != recyclerView_fonts) {
                        flyOut(secondView, recyclerView_fonts);
                        secondView = recyclerView_fonts;
                    }
                    Counter = 1;
                    fontFlag = false;
                }

                break;

            case R.id.LL_TextColor:
                // Both branches show the colour slider, swapping out an open, different panel, and
                // set Counter; only the else branch configures the slider.
                if (!colorFlag) {
                    if (secondView == null) {
                        secondView = colorSlider;
                        SingleflyIn(secondView);
                    } else if (secondView != colorSlider) {
                        flyOut(secondView, colorSlider);
                        secondView = colorSlider;
                    }
                    Counter = 1;
                    colorFlag = true;
                } else {
                    if (secondView == null) {
                        secondView = colorSlider;
                        SingleflyIn(secondView);
                    } else if (secondView != colorSlider) {
                        flyOut(secondView, colorSlider);
                        secondView = colorSlider;
                    }
                    setFontsColor();
                    Counter = 1;
                    colorFlag = false;
                }

                break;

            case R.id.Sticker_img:
                // Each panel button follows the same pattern: with none open the panel slides in
                // alone; with a different one open, flyOut hides it and brings this one in;
                // tapping the open panel's button again leaves it shown.
                if (secondView == null) {
                    secondView = recyclerView_sticer2;
                    SingleflyIn(secondView);
                } else if (secondView != recyclerView_sticer2) {
                    flyOut(secondView, recyclerView_sticer2);
                    secondView = recyclerView_sticer2;
                }
                Counter = 1;
                break;
            case R.id.abc_img:
                if (secondView == null) {
                    secondView = recyclerView_abc;
                    SingleflyIn(secondView);
                } else if (secondView != recyclerView_abc) {
                    flyOut(secondView, recyclerView_abc);
                    secondView = recyclerView_abc;
                }
                Counter = 1;
                break;
            case R.id.LL_text:
                if (secondView == null) {
                    secondView = LL_TextMenu;
                    SingleflyIn(secondView);
                } else if (secondView != LL_TextMenu) {
                    flyOut(secondView, LL_TextMenu);
                    secondView = LL_TextMenu;
                }
                Counter = 1;
                break;
            default:
                break;
        }


    }

    @Override
    public void onBackPressed() {
        imgSave.setImageResource(R.drawable.ic_next);
        imgTextClose.setVisibility(View.GONE);
        if (Counter == 0) {
            // Counter 0 means no panel is open: Yes opens jamima with a slide transition and
            // finishes this screen, discarding the edits, while No only closes the dialog.
            new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure?")
                    .setContentText("You want to Reset All Changes ...!")
                    .setCancelText("No")
                    .setConfirmText("Yes")
                    .showCancelButton(true)
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.cancel();
                        }
                    })
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.cancel();
                            startActivity(new Intent(mContext, jamima.class));
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                            finish();
                        }
                    })
                    .show();
        } else {
            // A panel is open, so back only closes it and clears the panel state, staying on this
            // screen.
            SingleflyOut(secondView);
            secondView = null;
            Counter = 0;
        }
    }

    private void setFontsColor() {
        // Range 0..100 over the material_colors seeds with an alpha bar; each change sets the
        // bubble's text colour to the picked colour.
        colorSlider.setMaxPosition(100);
        colorSlider.setColorSeeds(R.array.material_colors);
        colorSlider.setShowAlphaBar(true);
        colorSlider.setBarHeight(5);
        colorSlider.setThumbHeight(30);
        colorSlider.setBarMargin(10);
        colorSlider.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int position, int alpha, int color) {
                textbubble.setTextColor(color);
            }
        });
    }

    /**
     * Reads an asset through the static mContext and closes it. If the open fails, the stream stays
     * null and the decode result is returned as is.
     */
    public static Bitmap getBitmapFromAssets(String fileName) {

        AssetManager assetManager = mContext.getAssets();

        InputStream istr = null;
        try {
            istr = assetManager.open(fileName);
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


    private void BindStickersData() {
        // One span with horizontal orientation lays the items out as a single scrolling row.
        GridLayoutManager manager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        recyclerView_sticer2.setLayoutManager(manager);
        Jalil stickerAdapter = new Jalil(this);
        recyclerView_sticer2.setAdapter(stickerAdapter);
    }

    private void BindAbcData() {
        GridLayoutManager manager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        recyclerView_abc.setLayoutManager(manager);
        Malik abc_adapter = new Malik(this);
        recyclerView_abc.setAdapter(abc_adapter);
    }

    @Override
    public void onComplete(View bubbleTextView, String inputText) {
        FrameLayoutText.setVisibility(View.VISIBLE);
        buidImage.setVisibility(View.VISIBLE);
        textbubble.setText(inputText);

    }

    /**
     * Runs mergeAndSave off the UI thread, with a progress dialog shown until it finishes; the
     * activity then closes, or stays open with a message when nothing was saved.
     */
    private class SaveImage extends AsyncTask<Object, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
            imgTextClose.setVisibility(View.GONE);
            // The frame's drawing cache is copied here, on the UI thread, for mergeAndSave.
            Bitmap cache = FL_layout.getDrawingCache();
            frameBitmap = cache == null ? null : Bitmap.createBitmap(cache);
        }

        @Override
        protected String doInBackground(Object... objects) {
            try {
                // Exceptions are only printed, so onPostExecute still dismisses the dialog and
                // finishes the activity. Only the "" of a file that was not written keeps it open.
                return mergeAndSave();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            dia.dismiss();
            if ("".equals(s)) {
                Toast.makeText(John.this, "Image could not be saved.", Toast.LENGTH_LONG).show();
                return;
            }
            finish();
        }
    }


    public String mergeAndSave() {

        // The copy of the frame's drawing cache that SaveImage made on the UI thread.
        Bitmap bmOverlay = frameBitmap;
        // Names run from fx_1000000.jpg to fx_5000000.jpg; see generateRandomName for the range.
        String imgName = "fx_" + generateRandomName(1000000, 5000000) + ".jpg";
        // Returns the saved path, or "" when the write failed or a NullPointerException was
        // caught, which SaveImage turns into a toast.
        String path = saveImageToSD(bmOverlay, imgName, Bitmap.CompressFormat.JPEG);

        Log.i("TAG", "Image Created");
        return path;
    }

    /**
     * Both bounds are inclusive: for 1000000 and 5000000, nextInt(4000001) gives 0..4000000, which
     * shifted by 1000000 gives 1000000..5000000.
     */
    private int generateRandomName(int LowerLimit, int UpperLimit) {
        Random r = new Random();
        return r.nextInt(UpperLimit - LowerLimit + 1) + LowerLimit;
    }


    /**
     * Kept in dia so onPostExecute and saveImageToSD can dismiss it; the user cannot cancel it or
     * tap it away.
     */
    public void showProgress() {
        dia = new ProgressDialog(this);
        dia.setMessage("Loading ...");
        dia.setIndeterminate(false);
        dia.setCancelable(false);
        dia.setCanceledOnTouchOutside(false);
        dia.show();
    }


    public String saveImageToSD(
            Bitmap bmp, String filename, Bitmap.CompressFormat format) {
        FileOutputStream fos = null;
        ByteArrayOutputStream bytes = null;
        File imageFile = null;
        try {
            String storagePath = Environment.getExternalStorageDirectory().toString();
            bytes = new ByteArrayOutputStream();
            // Compresses the whole bitmap into memory at quality 100 before any file is touched; a
            // null bmp throws NullPointerException here, which the outer catch turns into "".
            bmp.compress(format, 100, bytes);
            // Files go to MKFXPhoto/Gallery under external storage, with missing folders created
            // along the way.
            File galleryDir = new File(storagePath + "/" + "MKFXPhoto" + "/Gallery/");
            if (!galleryDir.exists()) {
                galleryDir.mkdirs();
            }
            imageFile = new File(galleryDir, filename);
            try {
                imageFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fos = new FileOutputStream(imageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // out aliases fos, so the stream is closed when the block ends; if opening failed and
            // fos is null, the write throws NullPointerException, which the outer catch returns as
            // "".
            try (FileOutputStream out = fos) {
                fos.write(bytes.toByteArray());
                Log.e("Success", "Final Image Saved - " + filename);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed write returns before the next screen starts or the media store is
                // touched.
                return "";
            }
            if (dia.isShowing()) {
                dia.dismiss();
            }
            // The bitmap is handed on through baqir.FinalBitmap and the file path through the
            // FinalURI extra.
            baqir.FinalBitmap = bmp;
            Intent intent = new Intent(this, sohail.class);
            intent.putExtra("FinalURI", storagePath + "/" + "MKFXPhoto" + "/Gallery/" + filename);
            startActivity(intent);
            // register the saved image with the media store
            ContentValues image = new ContentValues();
            // DATE_ADDED and DATE_MODIFIED are in seconds, DATE_TAKEN in milliseconds.
            long now = System.currentTimeMillis();
            image.put(MediaStore.Images.Media.TITLE, filename);
            image.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
            image.put(MediaStore.Images.Media.DESCRIPTION, filename);
            image.put(MediaStore.Images.Media.DATE_ADDED, now / 1000);
            image.put(MediaStore.Images.ImageColumns.DATE_TAKEN, now);
            image.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, now / 1000);
            image.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            image.put(MediaStore.Images.Media.ORIENTATION, 0);
            File parent = imageFile.getParentFile();
            String path = parent.toString().toLowerCase();
            String name = parent.getName().toLowerCase();

            // BUCKET_ID is the hash of the lower-cased folder path and BUCKET_DISPLAY_NAME the
            // lower-cased folder name, here gallery.
            image.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode());
            image.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
            image.put(MediaStore.Images.Media.SIZE, imageFile.length());
            // _data carries the absolute file path so the inserted row points at the written file.
            image.put("_data", imageFile.getAbsolutePath());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
            // Also finishes the jamima activity through its static field before returning the
            // path.
            jamima.activity.finish();
            return imageFile.getPath();
        } catch (NullPointerException e) {
            Log.e("error", "SAve to disk");
            return "";
        }
    }

    /**
     * Slides view out, and only when that ends hides it, starts the fly-in of viewFlyIn, points
     * secondView at it and makes it visible, so the swap completes after the out animation.
     */
    public static void flyOut(View view, View viewFlyIn) {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_back_fast);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // The listener is cleared through the static field before flyIn replaces that
                // field with a new animation.
                John.animation.setAnimationListener(null);
                view.clearAnimation();
                view.setVisibility(View.GONE);
                flyIn(viewFlyIn);
                secondView = viewFlyIn;
                viewFlyIn.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void flyIn(View view) {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_fast);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // Clears the listener on whatever animation the static field holds at that moment,
                // which is this one unless another fly method ran in the meantime.
                John.animation.setAnimationListener(null);
                view.clearAnimation();
            }
        });
    }

    /**
     * Slides view out and hides it at the end without bringing another panel in; callers reset
     * secondView and Counter at once, before the animation ends.
     */
    public static void SingleflyOut(View view) {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_back_fast);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                John.animation.setAnimationListener(null);
                view.clearAnimation();
                view.setVisibility(View.GONE);
            }
        });
    }

    private static void SingleflyIn(final View view) {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_fast);
        // Made visible before the animation starts so the panel is drawn while it slides in.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                John.animation.setAnimationListener(null);
                view.clearAnimation();

            }
        });
    }
}
