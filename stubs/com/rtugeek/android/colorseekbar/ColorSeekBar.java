// Stand-in for the colour slider library (com.rtugeek.android.colorseekbar): a bar of seed colours and a thumb.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a horizontal bar that blends the seed colours left to right, with a round thumb filled
 * with the colour interpolated at its position. A touch down or move sets the position from the
 * touch's x, scaled from 0 to maxPosition and clamped to that range, then redraws and reports the
 * position and colour to the listener.
 */
public class ColorSeekBar extends View {
    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private int[] seeds = {Color.BLACK, Color.WHITE};
    private int maxPosition = 100, position;
    private boolean showAlphaBar;
    private float barHeight = 2, thumbHeight = 30, barMargin = 5; // dp
    private OnColorChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorSeekBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setMaxPosition(int maxPosition) { this.maxPosition = maxPosition; }

    public void setColorSeeds(int arrayResId) {
        TypedArray array = getResources().obtainTypedArray(arrayResId);
        seeds = new int[array.length()];
        for (int i = 0; i < seeds.length; i++) seeds[i] = array.getColor(i, 0);
        array.recycle();
        invalidate();
    }

    public void setShowAlphaBar(boolean show) { showAlphaBar = show; }

    public void setBarHeight(float dp) { barHeight = dp; }

    public void setThumbHeight(float dp) { thumbHeight = dp; }

    public void setBarMargin(float dp) { barMargin = dp; }

    public void setOnColorChangeListener(OnColorChangeListener listener) { this.listener = listener; }

    // The seed colours interpolated at pos: 0 gives the first seed, maxPosition the last.
    private int colorAt(int pos) {
        if (seeds.length == 1 || maxPosition <= 0) return seeds[0];
        float t = pos * (seeds.length - 1f) / maxPosition;
        int i = Math.min((int) t, seeds.length - 2), a = seeds[i], b = seeds[i + 1];
        float f = t - i;
        return Color.argb(mix(a >>> 24, b >>> 24, f), mix(a >> 16 & 255, b >> 16 & 255, f),
                mix(a >> 8 & 255, b >> 8 & 255, f), mix(a & 255, b & 255, f));
    }

    private static int mix(int a, int b, float f) { return Math.round(a + (b - a) * f); }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density, w = getWidth(), y = (barMargin + thumbHeight / 2) * d;
        paint.setShader(seeds.length > 1 ? new LinearGradient(0, 0, w, 0, seeds, null, Shader.TileMode.CLAMP) : null);
        paint.setColor(seeds[0]);
        canvas.drawRect(0, y - barHeight * d / 2, w, y + barHeight * d / 2, paint);
        paint.setShader(null);
        paint.setColor(colorAt(position));
        canvas.drawCircle(maxPosition > 0 ? w * position / maxPosition : 0, y, thumbHeight * d / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return true;
        position = Math.round(Math.max(0, Math.min(1, event.getX() / Math.max(getWidth(), 1))) * maxPosition);
        invalidate();
        if (listener != null) listener.onColorChangeListener(position, 255, colorAt(position));
        return true;
    }
}
