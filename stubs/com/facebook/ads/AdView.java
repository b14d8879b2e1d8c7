// Stand-in for the audience network SDK's banner view (ad service, not rebuilt): shows "Ad <id>".
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    final String id;

    public AdView(Context c, String placementId, AdSize s) { super(c); id = placementId; }

    /**
     * Builds the label at once; the SDK's loadAd fetches a banner asynchronously.
     */
    public void loadAd() {
        if (id == null || id.isEmpty()) return;
        TextView t = new TextView(getContext());
        t.setText("Ad " + id);
        addView(t);
    }
}
