// Stand-in for the mobile ads SDK's banner view (ad service, not rebuilt): shows "Ad <unit id>".
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    String unitId;
    public AdView(Context c) { super(c); }
    public void setAdUnitId(String u) { unitId = u; }
    public void setAdSize(AdSize s) {}
    /**
     * Adds a label at once, where the SDK fetches a banner asynchronously.
     */
    public void loadAd(AdRequest r) {
        if (unitId == null || unitId.isEmpty()) return;
        TextView t = new TextView(getContext());
        t.setText("Ad " + unitId);
        addView(t);
    }
}
