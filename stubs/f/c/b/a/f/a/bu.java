// Stand-in for the mobile ads SDK's native loader (ad service, not rebuilt): answers at once.
package f.c.b.a.f.a;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class bu {
    final String unitId;
    u80 nativeListener;
    rp adListener;

    public bu() { this(null); }

    bu(String unitId) { this.unitId = unitId; }

    void load(ot r) {
        if (unitId == null) return;
        if (unitId.isEmpty()) { if (adListener != null) adListener.l.onAdFailedToLoad(new LoadAdError("No fill: empty ad unit id")); }
        else if (nativeListener != null) nativeListener.l.onNativeAdLoaded(new NativeAd(unitId));
    }
}
