// Stand-in for the mobile ads SDK's app-open ad (ad service, not rebuilt): shows a dialog.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AppOpenAd {
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);
        public abstract void onAdFailedToLoad(LoadAdError e);
    }
    final String unitId;
    public AppOpenAd(Context c, String unitId) { this.unitId = unitId; }
    /**
     * A plain Dialog here; the SDK shows a full-screen ad.
     */
    public void show(Activity act) { InterstitialAd.show(act, "App open ad " + unitId); }
}
