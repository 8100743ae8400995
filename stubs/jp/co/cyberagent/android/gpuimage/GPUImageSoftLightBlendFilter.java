// Stand-in for GPUImage's SoftLight blend (jp.co.cyberagent.android.gpuimage): android.graphics.BlendMode.SOFT_LIGHT.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.BlendMode;

public class GPUImageSoftLightBlendFilter extends GPUImageTwoInputFilter {
    public GPUImageSoftLightBlendFilter() { super(BlendMode.SOFT_LIGHT); }
}
