// Stand-in for the audience network SDK's media view (ad service, not rebuilt).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context c) { super(c); }

    public MediaView(Context c, AttributeSet a) { super(c, a); }
}
