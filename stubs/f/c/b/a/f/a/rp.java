// Stand-in for the mobile ads SDK's ad listener wrapper (ad service, not rebuilt).
package f.c.b.a.f.a;

import f.c.b.a.a.c_2;

public class rp {
    final c_2 l;

    public rp(c_2 l) { this.l = l; }
}
