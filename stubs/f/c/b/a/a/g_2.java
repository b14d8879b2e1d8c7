// Stand-in for the mobile ads SDK's ad size (ad service, not rebuilt).
package f.c.b.a.a;

import android.content.Context;

public class g_2 {
    public final int width, height;

    g_2(int w, int h) { width = w; height = h; }

    public static g_2 a(Context c, int widthDp) { return new g_2(widthDp, 50); }
}
