// Stand-in for the audience network SDK's entry point (ad service, not rebuilt).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Empty here; the SDK's call starts its initialization.
     */
    public static void initialize(Context c) {}
}
