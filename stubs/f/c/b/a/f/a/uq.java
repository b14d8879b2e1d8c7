// Stand-in for the mobile ads SDK's loader-builder factory (ad service, not rebuilt).
package f.c.b.a.f.a;

import android.content.Context;

public class uq {
    final String unitId;

    public uq(ar f, Context c, String unitId, q50 a) { this.unitId = unitId; }

    public Object d(Context c, boolean remote) { return new tr(unitId); }
}
