// Stand-in for the mobile ads SDK's app-open callback wrapper (ad service, not rebuilt).
package f.c.b.a.f.a;

import f.c.b.a.a.v.a;

public class kk {
    final a.a_2 cb;

    public kk(a.a_2 cb, String unitId) { this.cb = cb; }
}
