// Stand-in for the mobile ads SDK's native-loaded listener wrapper (ad service, not rebuilt).
package f.c.b.a.f.a;

import f.c.b.a.a.c0.b;

public class u80 {
    final b.c_2 l;

    public u80(b.c_2 l) { this.l = l; }
}
