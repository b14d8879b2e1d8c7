// Stand-in for the mobile ads SDK's ad size (ad service, not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width, height;
    AdSize(int w, int h) { width = w; height = h; }
    /**
     * The height is fixed at 50 here; the SDK derives it from the screen.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context c, int widthDp) { return new AdSize(widthDp, 50); }
}
