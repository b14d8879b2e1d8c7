package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

/** Stand-in for the GL image renderer's filter (see GPUImage): the plain one draws the image as it is. */
public class GPUImageFilter {
    /**
     * Copies in memory, where the library's plain filter runs a pass-through shader.
     */
    public Bitmap draw(Bitmap image) {
        return image.copy(Bitmap.Config.ARGB_8888, true);
    }
}
