// Stand-in for GPUImage's two-input filter (jp.co.cyberagent.android.gpuimage): a bitmap blended over the image.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.BlendMode;

public class GPUImageTwoInputFilter extends GPUImageFilter {
    final BlendMode mode;
    volatile Bitmap bitmap;

    public GPUImageTwoInputFilter(BlendMode mode) { this.mode = mode; }

    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
}
