/*
 * A single finger moves the view by the raw change in finger position. Once a second finger lands,
 * the view scales by the finger distance divided by the distance when that finger landed.
 */
package com.norvedex.photoart.multiTouchLib;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger moves the view; two fingers scale it by how far they spread.
 */
public class MultiTouchListener implements View.OnTouchListener {

    float lastX, lastY, startSpan, startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpan = span(event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // For example, fingers 20 apart at start and 40 now, with a start scale of 1,
                    // give 1 × 40 / 20 = 2 on both axes.
                    float scale = startScale * span(event) / startSpan;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else {
                    // Raw screen coordinates are used because the view's own coordinates shift as
                    // it moves.
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                break;
        }
        // Updated after every event, the DOWN included, so the first MOVE measures from where the
        // finger landed.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
