// Stand-in for the mobile ads SDK's app-open callback wrapper (ad service, not rebuilt).
package f.c.b.a.f.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class kk {
    final AppOpenAd.AppOpenAdLoadCallback cb;

    public kk(AppOpenAd.AppOpenAdLoadCallback cb, String unitId) { this.cb = cb; }
}
