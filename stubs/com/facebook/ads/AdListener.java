// Stand-in for the audience network SDK's ad listener (ad service, not rebuilt).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError e);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
