/*
 * Launches jamima, idles the main looper, draws its window's decor view into a bitmap of the same
 * size and writes it as a PNG. There are no assertions, so the test fails only if a step throws.
 */
package com.norvedex.photoart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.norvedex.photoart.Brev.jamima;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: launches jamima and writes its screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        View screen = Robolectric.buildActivity(jamima.class).setup().get().getWindow().getDecorView();
        shadowOf(getMainLooper()).idle();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
