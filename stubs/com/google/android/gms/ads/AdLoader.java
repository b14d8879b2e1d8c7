// Stand-in for the mobile ads SDK's ad loader (ad service, not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;

import f.c.b.a.f.a.aq;
import f.c.b.a.f.a.au;

public class AdLoader {
    public final Context context;
    public final au loader;
    public final aq requestFactory;
    public AdLoader(Context context, au loader, aq requestFactory) { this.context = context; this.loader = loader; this.requestFactory = requestFactory; }
}
