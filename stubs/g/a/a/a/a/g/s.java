package g.a.a.a.a.g;

import android.graphics.Bitmap;

/** Stand-in for the GL image renderer's filter (see g.a.a.a.a.a): the plain one draws the image as it is. */
public class s {
    public Bitmap a(Bitmap image) {
        return image.copy(Bitmap.Config.ARGB_8888, true);
    }
}
