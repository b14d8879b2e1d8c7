// Stand-in for the mobile ads SDK's app-open manager factory (ad service, not rebuilt).
package f.c.b.a.f.a;

import android.content.Context;

public class qq {
    final String unitId;

    public qq(ar f, Context c, bq s, String unitId, q50 a) { this.unitId = unitId; }

    public Object d(Context c, boolean remote) { return new xr(c, unitId); }
}
