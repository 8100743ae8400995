// Stand-in for GPUImage's OpenGL filter (jp.co.cyberagent.android.gpuimage): the plain filter, no blend.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}
