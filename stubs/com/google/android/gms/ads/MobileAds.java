// Stand-in for the mobile ads SDK's entry point (ad service, not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public interface OnInitializationCompleteListener { void onInitializationComplete(Object status); }
    /**
     * Calls back at once with null, not later with an InitializationStatus.
     */
    public static void initialize(Context c, OnInitializationCompleteListener l) { if (l != null) l.onInitializationComplete(null); }
}
