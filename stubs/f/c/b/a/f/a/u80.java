// Stand-in for the mobile ads SDK's native-loaded listener wrapper (ad service, not rebuilt).
package f.c.b.a.f.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class u80 {
    final NativeAd.OnNativeAdLoadedListener l;

    public u80(NativeAd.OnNativeAdLoadedListener l) { this.l = l; }
}
