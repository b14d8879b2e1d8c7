// Stand-in for the audience network SDK's native ad layout (ad service, not rebuilt).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context c) { super(c); }

    public NativeAdLayout(Context c, AttributeSet a) { super(c, a); }
}
