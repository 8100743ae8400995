/*
 * Children are drawn into an offscreen layer, then the mask is drawn into a second layer whose
 * paint uses DST_IN. On restore, only the child pixels under the mask's opaque pixels stay.
 */
package com.norvedex.photoart.maskable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows its children only where the mask, stretched over the layout, is opaque.
 */
public class MaskableFrameLayout extends FrameLayout {

    Drawable mask;
    Paint maskPaint = new Paint();

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setMask(Drawable drawable) {
        mask = drawable;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Without a mask, children draw straight onto the canvas with no layers.
        if (mask == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
        // The bounds are reset on every draw, so the mask always stretches to the layout's current
        // size.
        mask.setBounds(0, 0, getWidth(), getHeight());
        mask.draw(canvas);
        // Restoring to the first layer's count pops the mask layer first, compositing it with
        // DST_IN. It then puts the masked result on the canvas.
        canvas.restoreToCount(layer);
    }
}
