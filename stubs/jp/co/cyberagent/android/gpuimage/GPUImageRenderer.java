/*
 * Queued tasks run on the draw caller's thread without locking, unlike the library's GL thread.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** Stand-in for the GL image renderer (see GPUImage): queued work runs before the next draw. */
public class GPUImageRenderer {
    public final List<Runnable> queue = new ArrayList<>();
    public GPUImageFilter filter = new GPUImageFilter();

    public void runOnDraw(Runnable runnable) {
        queue.add(runnable);
    }

    public Bitmap draw(Bitmap image) {
        while (!queue.isEmpty()) {
            queue.remove(0).run();
        }
        return filter.draw(image);
    }
}
