// Stand-in for the mobile ads SDK's ad listener wrapper (ad service, not rebuilt).
package f.c.b.a.f.a;

import com.google.android.gms.ads.AdListener;

public class rp {
    final AdListener l;

    public rp(AdListener l) { this.l = l; }
}
