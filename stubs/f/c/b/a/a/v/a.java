// Stand-in for the mobile ads SDK's app-open ad (ad service, not rebuilt): shows a dialog.
package f.c.b.a.a.v;

import android.app.Activity;
import android.content.Context;
import f.c.b.a.a.m;

public class a {
    public abstract static class a_2 {
        public abstract void b(Object ad);

        public abstract void a(m e);
    }

    final String unitId;

    public a(Context c, String unitId) { this.unitId = unitId; }

    public void a(Activity act) { f.c.b.a.a.a0.a.show(act, "App open ad " + unitId); }
}
