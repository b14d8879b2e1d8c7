// Stand-in for the mobile ads SDK's interstitial load callback (ad service, not rebuilt).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError e);
    public abstract void onAdLoaded(InterstitialAd ad);
}
