package jp.co.cyberagent.android.gpuimage;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** Stand-in for the GL image renderer's filter switch (see GPUImage): makes the filter the renderer's. */
public class SetFilterTask implements Runnable {
    public final GPUImageRenderer renderer;
    public final GPUImageFilter filter;

    public SetFilterTask(GPUImageRenderer renderer, GPUImageFilter filter) {
        this.renderer = renderer;
        this.filter = filter;
    }

    @Override
    public void run() {
        // Only assigns, unlike the library, which also destroys the old filter and initializes the
        // new.
        renderer.filter = filter;
    }
}
