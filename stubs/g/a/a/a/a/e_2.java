package g.a.a.a.a;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the GL image renderer (see a): queued work runs before the next draw. */
public class e_2 {
    public final List<Runnable> queue = new ArrayList<>();
    public g.a.a.a.a.g.s filter = new g.a.a.a.a.g.s();

    public void d(Runnable runnable) {
        queue.add(runnable);
    }

    public Bitmap a(Bitmap image) {
        while (!queue.isEmpty()) {
            queue.remove(0).run();
        }
        return filter.a(image);
    }
}
