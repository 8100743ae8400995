// Stand-in for GPUImage's Screen blend (jp.co.cyberagent.android.gpuimage): android.graphics.BlendMode.SCREEN.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.BlendMode;

public class GPUImageScreenBlendFilter extends GPUImageTwoInputFilter {
    public GPUImageScreenBlendFilter() { super(BlendMode.SCREEN); }
}
