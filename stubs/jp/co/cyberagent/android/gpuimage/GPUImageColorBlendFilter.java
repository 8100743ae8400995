// Stand-in for GPUImage's Color blend (jp.co.cyberagent.android.gpuimage): android.graphics.BlendMode.COLOR.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.BlendMode;

public class GPUImageColorBlendFilter extends GPUImageTwoInputFilter {
    public GPUImageColorBlendFilter() { super(BlendMode.COLOR); }
}
