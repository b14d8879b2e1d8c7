package g.a.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;

/** Stand-in for the GL image renderer's front (a renderer is not rebuilt): draws with android.graphics. */
public class a {
    public final Context context;
    public g.a.a.a.a.g.s b = new g.a.a.a.a.g.s();
    public final e_2 a_4 = new e_2();
    public Bitmap image;

    public a(Context context) {
        this.context = context;
    }

    /** Sets the image. */
    public void c(Bitmap bitmap) {
        image = bitmap;
    }

    /** A new Bitmap: the image drawn through the renderer's filter. */
    public Bitmap a() {
        return a_4.a(image);
    }
}
