// Stand-in for the mobile ads SDK's entry point (ad service, not rebuilt).
package f.c.b.a.a;

import android.content.Context;

public class o {
    public interface a { void a(Object status); }

    public static void m(Context c, a l) { if (l != null) l.a(null); }

    public static void i(Object v, String msg) { if (v == null) throw new NullPointerException(msg); }
}
