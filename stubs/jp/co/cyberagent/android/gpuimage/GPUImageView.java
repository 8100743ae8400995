// Stand-in for GPUImage's OpenGL view (jp.co.cyberagent.android.gpuimage): draws the filtered image with android.graphics.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.View;

public class GPUImageView extends View {
    private volatile Bitmap image;
    private volatile GPUImageFilter filter;

    public GPUImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        postInvalidate();
    }

    // Called off the UI thread: only stores the filter.
    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        postInvalidate();
    }

    /**
     * Renders at the image's own size rather than the displayed size as GPUImage does, and never
     * waits or throws.
     */
    public Bitmap capture() throws InterruptedException { return render(); }

    // The image, then the filter's bitmap (if any) stretched over it with the filter's blend mode.
    private Bitmap render() {
        Bitmap src = image, out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(src, 0, 0, null);
        GPUImageFilter f = filter;
        Bitmap over = f instanceof GPUImageTwoInputFilter ? ((GPUImageTwoInputFilter) f).bitmap : null;
        if (over != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setBlendMode(((GPUImageTwoInputFilter) f).mode);
            canvas.drawBitmap(over, null, new Rect(0, 0, out.getWidth(), out.getHeight()), paint);
        }
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image != null) canvas.drawBitmap(render(), null, new Rect(0, 0, getWidth(), getHeight()), null);
    }
}
