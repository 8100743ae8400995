/*
 * Robolectric tests cover the flow from home to the editor and on to John: photo picking, each
 * theme's blend, theme parsing, gestures, the back prompt and next. Static state in Shirzad and
 * hahaha outlives each test, so part of it is reset first. AsyncTasks run inline and the main
 * looper is idled by hand, so results are ready when assertions read them.
 */
package com.norvedex.photoart.Asif;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.norvedex.photoart.Brev.jamima;
import com.norvedex.photoart.R;
import com.norvedex.photoart.TawhidSa.Alois;
import com.norvedex.photoart.TawhidSa.edmond;
import com.norvedex.photoart.bobbuy.Shirzad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    static final int GRAY = Color.rgb(128, 128, 128);

    @Before
    public void reset() {
        // AsyncTask background work runs at once on the calling thread, and its result arrives
        // when the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Shirzad's fields are static, so the effect result and theme index from an earlier test
        // are cleared.
        Shirzad.EffectBit = null;
        Shirzad.savePosition = 0;
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static Bitmap photo() {
        // A uniform 100 by 100 gray photo, so every pixel, the centre that shown reads included,
        // starts at 128, 128, 128.
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(GRAY);
        return photo;
    }

    static Uri photoFile() throws Exception {
        // Written to a real PNG file so the home screen can open the URI through its content
        // resolver.
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the image request that the tap made; gives what was started then, or null. */
    static Intent pick(Activity home, View tapped, int result) throws Exception {
        tapped.performClick();
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, request.getAction());
        // Delivers the answer to the home screen's onActivityResult for the intercepted request.
        shadowOf(home).receiveResult(request, result, new Intent().setData(photoFile()));
        return shadowOf(home).getNextStartedActivity();
    }

    static hahaha editor(int theme) {
        Shirzad.realBitmap = photo();
        Shirzad.savePosition = theme;
        // The photo and theme index are set before setup so the editor sees them when it is
        // created.
        hahaha editor = Robolectric.buildActivity(hahaha.class).setup().get();
        idle();
        return editor;
    }

    static int shown(hahaha editor) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.gallery_img)).getDrawable()).getBitmap().getPixel(50, 50);
    }

    static Bitmap frame(hahaha editor) {
        View frame = editor.findViewById(R.id.FL_Mainlayout);
        // Renders FL_Mainlayout as drawn on screen, masking included, into a bitmap of its own
        // size.
        Bitmap picture = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(picture));
        return picture;
    }

    @Test
    public void themeTapPicksAPhotoThatOpensTheEditor() throws Exception {
        jamima home = Robolectric.buildActivity(jamima.class).setup().get();
        idle();
        home.findViewById(R.id.menu_fxframes).performClick();
        idle();
        RecyclerView grid = home.findViewById(R.id.Grid_Recycler_view);
        // Four themes are expected in the menu grid.
        assertEquals(4, grid.getAdapter().getItemCount());
        Intent editor = pick(home, grid.findViewHolderForAdapterPosition(2).itemView, Activity.RESULT_OK);
        assertEquals(hahaha.class.getName(), editor.getComponent().getClassName());
        // The tapped cell's position, 2, is expected as the saved theme index.
        assertEquals(2, Shirzad.savePosition);
        assertEquals(GRAY, Shirzad.realBitmap.getPixel(0, 0));
        // A cancelled pick starts nothing, so the next started activity is null.
        assertNull(pick(home, grid.findViewHolderForAdapterPosition(1).itemView, Activity.RESULT_CANCELED));
    }

    @Test
    public void editPicksAPhotoThatOpensTheEditor() throws Exception {
        jamima home = Robolectric.buildActivity(jamima.class).setup().get();
        idle();
        Intent editor = pick(home, home.findViewById(R.id.menu_effect), Activity.RESULT_OK);
        assertEquals(hahaha.class.getName(), editor.getComponent().getClassName());
    }

    @Test
    public void editorMasksTheBlendedPhotoOverTheBackgroundAndAppliesAnotherTheme() {
        hahaha editor = editor(1);
        // Theme2 screens blue #2196F3 at opacity 120 over the gray photo: 128 + a * c * (1 - 128 / 255), a = 120 / 255
        int screened = shown(editor);
        // With a = 120/255 ≈ 0.471 and 1 − 128/255 ≈ 0.498: red 128 + 0.471 × 33 × 0.498 ≈ 136,
        // green 128 + 0.471 × 150 × 0.498 ≈ 163, blue 128 + 0.471 × 243 × 0.498 ≈ 185. The delta
        // of 2 allows for rounding.
        assertEquals(136, Color.red(screened), 2);
        assertEquals(163, Color.green(screened), 2);
        assertEquals(185, Color.blue(screened), 2);
        assertEquals(View.GONE, editor.findViewById(R.id.gpuImageView).getVisibility());
        Bitmap frame = frame(editor);
        // The corner pixel shows the background colour while the centre carries the blended photo,
        // so the photo is masked over the background.
        assertEquals(Color.rgb(0xE3, 0xF2, 0xFD), frame.getPixel(2, 2));
        assertEquals(Color.green(screened), Color.green(frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2)), 2);

        RecyclerView themes = editor.findViewById(R.id.grid_horiZontal);
        // Tapping theme 3 applies it again; the expected result is the plain gray photo and a
        // different background colour.
        themes.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();
        assertEquals(GRAY, shown(editor));
        assertEquals(Color.rgb(0xE8, 0xF5, 0xE9), frame(editor).getPixel(2, 2));
    }

    @Test
    public void eachBlendModeTintsThePhotoItsOwnWay() {
        int softLight = shown(editor(0));
        int color = shown(editor(2));
        // Theme 0 should tint red above green above blue; theme 2 should put red and blue both
        // above green.
        assertTrue(Color.red(softLight) > Color.green(softLight) && Color.green(softLight) > Color.blue(softLight));
        assertTrue(Color.red(color) > Color.green(color) && Color.blue(color) > Color.green(color));
    }

    @Test
    public void anotherEffectNameAppliesNoBlend() {
        hahaha editor = editor(3);
        ArrayList<Alois> effects = new ArrayList<>();
        effects.add(new Alois("Multiply", "effect1", "150", "0"));
        // Theme 3 is replaced by one whose only effect is named Multiply, and EffectBit is cleared
        // so the effect runs again. The photo is expected to stay gray.
        hahaha.arrayList.set(3, new edmond("Theme1", "mask1", "bg1", "preview.png", effects));
        Shirzad.EffectBit = null;
        new hahaha.AsyncGpuTask().execute();
        idle();
        assertEquals(GRAY, shown(editor));
    }

    @Test
    public void themesMissingAFieldAreSkippedWhileTheRestLoad() {
        hahaha parser = new hahaha() {
            @Override
            public String loadJSONFromAsset() {
                // Theme A has one complete effect and one lacking Opacity, and theme B lacks
                // BGName. Only A should load, keeping its one complete effect.
                return "{\"THEMES\":[{\"ThemeName\":\"A\",\"MaskName\":\"m\",\"BGName\":\"b\",\"Preview\":\"p\",\"Effects\":["
                        + "{\"EffectName\":\"Screen\",\"FileName\":\"f\",\"GrayScale\":\"0\",\"Opacity\":\"9\"},"
                        + "{\"EffectName\":\"Screen\",\"FileName\":\"f\",\"GrayScale\":\"0\"}]},"
                        + "{\"ThemeName\":\"B\",\"MaskName\":\"m\",\"Preview\":\"p\",\"Effects\":[]}]}";
            }
        };
        // The list is static, so it is replaced to count from zero.
        hahaha.arrayList = new ArrayList<>();
        parser.loadThemes();
        assertEquals(1, hahaha.arrayList.size());
        assertEquals("A", hahaha.arrayList.get(0).getThemeName());
        assertEquals(1, hahaha.arrayList.get(0).getArrayList().size());
    }

    @Test
    public void photoMovesWithOneFingerAndScalesWithTwo() {
        View photo = editor(3).findViewById(R.id.gallery_img);
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 40, 30, 0));
        // Down at (10, 10), then a move to (40, 30), shifts the photo by 30 and 20; raw
        // coordinates equal the given ones here.
        assertEquals(30, photo.getTranslationX(), 0.1);
        assertEquals(20, photo.getTranslationY(), 0.1);
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // The action encodes pointer index 1 going down, with the fingers 20 apart.
        photo.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), ids, 20));
        photo.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_MOVE, ids, 40));
        // A spread going from 20 to 40 at scale 1 gives 1 × 40 / 20 = 2.
        assertEquals(2, photo.getScaleX(), 0.01);
    }

    static MotionEvent twoFingers(long t, int action, MotionEvent.PointerProperties[] ids, float spread) {
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // Both pointers start at the origin and only the second one's x is moved, so the spread
        // equals that x.
        at[1].x = spread;
        return MotionEvent.obtain(t, t, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void backAsksAndYesGoesHome() {
        hahaha editor = editor(3);
        editor.onBackPressed();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure?", dialog.getTitleText());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(jamima.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextCopiesTheFrameAndOpensTheStickerEditor() {
        hahaha editor = editor(1);
        editor.findViewById(R.id.next).performClick();
        // The copied frame's corner holds theme 1's background; the editor then opens John and
        // finishes.
        assertEquals(Color.rgb(0xE3, 0xF2, 0xFD), Shirzad.buidBitmap.getPixel(2, 2));
        assertEquals(John.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }
}
