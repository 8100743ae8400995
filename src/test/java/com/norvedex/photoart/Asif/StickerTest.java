/*
 * Robolectric tests that drive the John activity the way a user would and check what it draws and
 * starts. Each test starts from open(). There, AsyncTasks are made to run inline, John's static
 * Counter and secondView are reset, jamima is set up, and Shirzad.buidBitmap becomes a 320 by 320
 * white picture; only then is John built and the main looper idled. The helpers tap() and settle()
 * advance the paused main looper after each click, so posted work has run before an assertion.
 * shows() renders a view into a bitmap to test where it draws.
 */
package com.norvedex.photoart.Asif;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvedex.photoart.Brev.jamima;
import com.norvedex.photoart.Brev.sohail;
import com.norvedex.photoart.R;
import com.norvedex.photoart.bobbuy.Shirzad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {
    /**
     * Rebuilt in every open(), so no test sees edits another test made on the screen.
     */
    John john;

    @Before
    public void open() {
        // Runs every AsyncTask's background work on the calling thread, so that work has finished
        // before the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Static fields can outlive a test in Robolectric's reused sandbox, so they are set back
        // before John is built.
        John.Counter = 0;
        John.secondView = null;
        Robolectric.buildActivity(jamima.class).setup();
        // A white 320 by 320 picture. Its centre, 160 by 160, is where the drag and save tests
        // look, and the white lets the save test tell the sticker's pixels from the background.
        Shirzad.buidBitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        Shirzad.buidBitmap.eraseColor(Color.WHITE);
        john = Robolectric.buildActivity(John.class).setup().get();
        settle();
    }

    /**
     * idleFor moves the paused main looper's clock on by one second and runs every message due by
     * then, including delayed ones that idle() alone would leave waiting.
     */
    static void settle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Looks the view up again after the click and settle, so the caller gets whatever view carries
     * the id afterwards.
     */
    View tap(int id) {
        john.findViewById(id).performClick();
        settle();
        return john.findViewById(id);
    }

    int visibility(int id) {
        return john.findViewById(id).getVisibility();
    }

    /** Whether the view draws anything within 16 pixels of x, y. */
    static boolean shows(View view, int x, int y) {
        // The bitmap matches the view's laid-out size. The loops read a 33 by 33 square, from x-16
        // to x+16, and stop at the first pixel with any alpha; at 60, 60 that is columns and rows
        // 44 to 76. A point closer than 16 pixels to an edge makes getPixel throw.
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        for (int i = -16; i <= 16; i++) {
            for (int j = -16; j <= 16; j++) {
                if (Color.alpha(picture.getPixel(x + i, y + j)) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Down time and event time are both now and meta state is 0; the event goes straight to the
     * view's dispatchTouchEvent, not through the window.
     */
    void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void stickersAndLettersGoOnThePictureAndDrag() {
        tap(R.id.Sticker_img);
        assertEquals(View.VISIBLE, visibility(R.id.recyclerView_sticer2));
        RecyclerView stickers = john.findViewById(R.id.recyclerView_sticer2);
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        View sticker = john.findViewById(R.id.Sticker);
        assertTrue(shows(sticker, 160, 160));
        // Moving from 160, 160 to 60, 60 shifts the sticker by -100 on both axes, so the centre it
        // left must be empty.
        touch(sticker, MotionEvent.ACTION_DOWN, 160, 160);
        touch(sticker, MotionEvent.ACTION_MOVE, 60, 60);
        assertFalse(shows(sticker, 160, 160));
        assertTrue(shows(sticker, 60, 60));

        tap(R.id.abc_img);
        assertEquals(View.GONE, visibility(R.id.recyclerView_sticer2));
        assertEquals(View.VISIBLE, visibility(R.id.recyclerView_abc));
        ((RecyclerView) john.findViewById(R.id.recyclerView_abc)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The letter is drawn in the same Sticker view, at the centre again, even though the first
        // sticker was dragged away.
        assertTrue(shows(sticker, 160, 160));
        john.onBackPressed();
        settle();
        assertEquals(View.GONE, visibility(R.id.recyclerView_abc));
        // Back with a panel open only hides it; Counter must still be 0 afterwards.
        assertEquals(0, John.Counter);
    }

    @Test
    public void textIsTypedColouredSetInAFontAndClosed() {
        tap(R.id.LL_text);
        assertEquals(View.VISIBLE, visibility(R.id.LL_TextMenu));
        tap(R.id.LL_AddText);
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.bubbleInput).setText("Hello");
        ShadowDialog.getLatestDialog().findViewById(R.id.bubbleDone).performClick();
        TextView text = john.findViewById(R.id.textbubble);
        assertEquals("Hello", text.getText().toString());
        assertEquals(View.VISIBLE, visibility(R.id.FrameLayoutText));

        tap(R.id.LL_TextColor);
        View slider = john.findViewById(R.id.colorSlider);
        assertEquals(View.VISIBLE, slider.getVisibility());
        touch(slider, MotionEvent.ACTION_DOWN, 0, 10);
        assertEquals(Color.parseColor("#F44336"), text.getCurrentTextColor());

        tap(R.id.LL_text);
        tap(R.id.LL_TextFont);
        RecyclerView fonts = john.findViewById(R.id.recyclerView_fonts);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        // The third font in the list, position 2, must set a monospace normal typeface on the
        // bubble.
        fonts.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Typeface.create("monospace", Typeface.NORMAL), text.getTypeface());

        tap(R.id.imgTextClose);
        assertEquals(View.GONE, visibility(R.id.FrameLayoutText));
    }

    /** Opens a panel, closes it with back and opens it again: back then closes it, not asks. */
    void reopenAndBack(int button, int panel) {
        // The first open and back leaves the panel as a reopened panel finds it. The second back
        // must then hide it without any dialog: getLatestDialog stays null only if no dialog was
        // shown in the whole test.
        tap(button);
        john.onBackPressed();
        tap(button);
        assertEquals(View.VISIBLE, visibility(panel));
        john.onBackPressed();
        settle();
        assertEquals(View.GONE, visibility(panel));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void fontAndColourPanelsReopenAndSwapAsTheOthersDo() {
        reopenAndBack(R.id.LL_TextFont, R.id.recyclerView_fonts);
        reopenAndBack(R.id.LL_TextColor, R.id.colorSlider);
        tap(R.id.LL_TextColor);
        tap(R.id.Sticker_img);
        tap(R.id.LL_TextColor);
        assertEquals(View.VISIBLE, visibility(R.id.colorSlider));
        assertEquals(View.GONE, visibility(R.id.recyclerView_sticer2));
    }

    @Test
    public void saveWritesTheFrameAsAJpegAndOpensTheFinalScreen() {
        tap(R.id.Sticker_img);
        ((RecyclerView) john.findViewById(R.id.recyclerView_sticer2)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // A save with only a sticker placed must start nothing and close the sticker list.
        tap(R.id.imgSave);
        assertNull(shadowOf(john).getNextStartedActivity());
        assertEquals(View.GONE, visibility(R.id.recyclerView_sticer2));

        // onComplete is called directly with the text bubble and "Hi" instead of going through the
        // dialog; after it the save starts sohail and finishes John.
        john.onComplete(john.findViewById(R.id.textbubble), "Hi");
        tap(R.id.imgSave);
        Intent done = shadowOf(john).getNextStartedActivity();
        assertEquals(sohail.class.getName(), done.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(done.getStringExtra("FinalURI"));
        assertTrue(done.getStringExtra("FinalURI").contains("/MKFXPhoto/Gallery/fx_"));
        // Pixel 2, 2 lies in the white background. JPEG is lossy, so its red channel is compared
        // to 255 with a tolerance of 3 through the double overload of assertEquals.
        assertEquals(255, Color.red(saved.getPixel(2, 2)), 3);
        // The centre, where the sticker was placed, must not come out pure white.
        assertNotEquals(Color.WHITE, saved.getPixel(160, 160));
        assertTrue(john.isFinishing());
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndKeepsTheScreen() throws Exception {
        // A plain file named MKFXPhoto takes the place the save needs as a folder, so writing the
        // picture fails.
        new File(Environment.getExternalStorageDirectory(), "MKFXPhoto").createNewFile();
        tap(R.id.imgSave);
        assertNull(shadowOf(john).getNextStartedActivity());
        assertFalse(john.isFinishing());
        assertEquals("Image could not be saved.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backWithNoPanelAsksAndYesGoesHome() {
        john.onBackPressed();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure?", dialog.getTitleText());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(jamima.class.getName(), shadowOf(john).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stickerAndLetterListsAreFilledOnce() {
        // A second John is built after the one from open(); the lists must still hold 100 and 50
        // entries, not double.
        Robolectric.buildActivity(John.class).setup();
        assertEquals(100, John.sticker_list.size());
        assertEquals(50, John.abc_list.size());
    }
}
