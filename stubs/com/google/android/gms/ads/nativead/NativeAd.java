// Stand-in for the mobile ads SDK's native ad (ad service, not rebuilt).
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener { default void onNativeAdLoaded(NativeAd ad) {} }
    public final String unitId;
    public NativeAd(String unitId) { this.unitId = unitId; }
}
