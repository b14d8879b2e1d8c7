// Stand-in for the mobile ads SDK's interstitial load callback (ad service, not rebuilt).
package f.c.b.a.a.a0;

import f.c.b.a.a.m;

public abstract class b {
    public abstract void a(m e);

    public abstract void b(Object ad);
}
