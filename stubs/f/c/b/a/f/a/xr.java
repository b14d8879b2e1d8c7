// Stand-in for the mobile ads SDK's app-open manager (ad service, not rebuilt): answers at once.
package f.c.b.a.f.a;

import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class xr {
    final Context c;
    final String unitId;
    kk cb;

    xr(Context c, String unitId) { this.c = c; this.unitId = unitId; }

    public void r1(hq o) {}

    public void S1(kk k) { cb = k; }

    public void d0(ot r) throws RemoteException {
        if (cb == null) return;
        if (unitId == null || unitId.isEmpty()) cb.cb.onAdFailedToLoad(new LoadAdError("No fill: empty ad unit id"));
        else cb.cb.onAdLoaded(new AppOpenAd(c, unitId));
    }
}
