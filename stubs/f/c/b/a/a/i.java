// Stand-in for the mobile ads SDK's banner view (ad service, not rebuilt): shows "Ad <unit id>".
package f.c.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class i extends FrameLayout {
    String unitId;

    public i(Context c) { super(c); }

    public void setAdUnitId(String u) { unitId = u; }

    public void setAdSize(g_2 s) {}

    public void a(f_2 r) {
        if (unitId == null || unitId.isEmpty()) return;
        TextView t = new TextView(getContext());
        t.setText("Ad " + unitId);
        addView(t);
    }
}
