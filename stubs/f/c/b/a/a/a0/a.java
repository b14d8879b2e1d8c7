// Stand-in for the mobile ads SDK's interstitial ad (ad service, not rebuilt): loads at once, shows a dialog.
package f.c.b.a.a.a0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import f.c.b.a.a.f_2;
import f.c.b.a.a.m;

public class a {
    final String unitId;

    public a(Context c, String unitId) { this.unitId = unitId; }

    public static void a(Context c, String unitId, f_2 r, b cb) {
        if (unitId == null || unitId.isEmpty()) cb.a(new m("No fill: empty ad unit id"));
        else cb.b(new a(c, unitId));
    }

    public void d(Activity act) { show(act, "Interstitial ad " + unitId); }

    public static void show(Context c, String text) {
        Dialog d = new Dialog(c);
        TextView t = new TextView(c);
        t.setText(text);
        d.setContentView(t);
        d.show();
    }
}
