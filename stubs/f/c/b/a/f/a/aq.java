// Stand-in for the mobile ads SDK's request factory (ad service, not rebuilt).
package f.c.b.a.f.a;

import android.content.Context;

public class aq {
    public static final aq a = new aq();

    public ot a(Context c, ot r) { return r; }
}
