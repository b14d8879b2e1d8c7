// Stand-in for the mobile ads SDK's native loader (ad service, not rebuilt): answers at once.
package f.c.b.a.f.a;

import f.c.b.a.a.m;

public class bu {
    final String unitId;
    u80 nativeListener;
    rp adListener;

    public bu() { this(null); }

    bu(String unitId) { this.unitId = unitId; }

    void load(ot r) {
        if (unitId == null) return;
        if (unitId.isEmpty()) { if (adListener != null) adListener.l.a(new m("No fill: empty ad unit id")); }
        else if (nativeListener != null) nativeListener.l.a(new f.c.b.a.a.c0.b(unitId));
    }
}
