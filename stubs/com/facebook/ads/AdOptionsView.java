// Stand-in for the audience network SDK's ad choices view (ad service, not rebuilt).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    /**
     * An empty view; the SDK's view shows the AdChoices icon.
     */
    public AdOptionsView(Context c, NativeAd ad, NativeAdLayout layout) { super(c); }
}
