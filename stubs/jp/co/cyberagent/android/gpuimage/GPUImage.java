/*
 * Unlike the library, which renders the filtered bitmap offscreen with OpenGL ES, this draws
 * synchronously on the calling thread.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Stand-in for the GL image library's front (served, but it needs OpenGL ES 2.0, which the host
 * here lacks; a renderer is not rebuilt): draws with android.graphics.
 */
public class GPUImage {
    public final Context context;
    public GPUImageFilter filter = new GPUImageFilter();
    public final GPUImageRenderer renderer = new GPUImageRenderer();
    public Bitmap image;

    public GPUImage(Context context) {
        this.context = context;
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    /** A new Bitmap: the image drawn through the renderer's filter. */
    public Bitmap getBitmapWithFilterApplied() {
        return renderer.draw(image);
    }
}
