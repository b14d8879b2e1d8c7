// Stand-in for the mobile ads SDK's interstitial ad (ad service, not rebuilt): loads at once, shows a dialog.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    final String unitId;
    public InterstitialAd(Context c, String unitId) { this.unitId = unitId; }
    /**
     * Calls back before returning, failing only on a null or empty id; the SDK calls back later.
     */
    public static void load(Context c, String unitId, AdRequest r, InterstitialAdLoadCallback cb) {
        if (unitId == null || unitId.isEmpty()) cb.onAdFailedToLoad(new LoadAdError("No fill: empty ad unit id"));
        else cb.onAdLoaded(new InterstitialAd(c, unitId));
    }
    public void show(Activity act) { show(act, "Interstitial ad " + unitId); }
    public static void show(Context c, String text) {
        Dialog d = new Dialog(c);
        TextView t = new TextView(c);
        t.setText(text);
        d.setContentView(t);
        d.show();
    }
}
