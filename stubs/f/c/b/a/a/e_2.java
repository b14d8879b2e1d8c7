// Stand-in for the mobile ads SDK's ad loader (ad service, not rebuilt).
package f.c.b.a.a;

import android.content.Context;
import f.c.b.a.f.a.aq;
import f.c.b.a.f.a.au;

public class e_2 {
    public final Context b;
    public final au c;
    public final aq a_4;

    public e_2(Context b, au c, aq a_4) { this.b = b; this.c = c; this.a_4 = a_4; }
}
