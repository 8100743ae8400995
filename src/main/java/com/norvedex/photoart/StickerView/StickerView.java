package com.norvedex.photoart.StickerView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Draws the added stickers over the picture; a finger on a sticker drags it.
 */
public class StickerView extends View {

    /**
     * stickers and positions are parallel lists: index i of each is the same sticker, and later
     * entries are drawn on top.
     */
    ArrayList<Bitmap> stickers = new ArrayList<>();
    ArrayList<PointF> positions = new ArrayList<>();
    /**
     * -1 while no sticker is held.
     */
    int dragged = -1;
    float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts the sticker in the middle of the view, above the ones already added.
     */
    public void addSticker(Bitmap bitmap) {
        stickers.add(bitmap);
        // Centred using the view's current size. For example, a 200x100 bitmap in a 1000x800 view
        // lands at (400, 350). Before layout both view sizes are 0, so the sticker sits up and to
        // the left of the origin.
        positions.add(new PointF((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < stickers.size(); i++) {
            canvas.drawBitmap(stickers.get(i), positions.get(i).x, positions.get(i).y, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The topmost sticker under the finger is taken; a touch beside every sticker
                // passes on to the views below.
                dragged = -1;
                // Stops at the first hit, counting down from the top sticker.
                for (int i = stickers.size() - 1; i >= 0 && dragged < 0; i--) {
                    PointF p = positions.get(i);
                    if (event.getX() >= p.x && event.getX() < p.x + stickers.get(i).getWidth()
                            && event.getY() >= p.y && event.getY() < p.y + stickers.get(i).getHeight()) {
                        dragged = i;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged >= 0) {
                    positions.get(dragged).offset(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                break;
        }
        // Recorded on every event, including DOWN, so the first MOVE is measured from the
        // touch-down point.
        lastX = event.getX();
        lastY = event.getY();
        // Returning false on DOWN means this view receives no further events of that gesture.
        return dragged >= 0;
    }
}
