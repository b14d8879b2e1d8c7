// Stand-in for the mobile ads SDK's ad listener (ad service, not rebuilt).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError e) {}
}
