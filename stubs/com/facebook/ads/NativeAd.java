// Stand-in for the audience network SDK's native ad (ad service, not rebuilt): loads at once.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.List;

public class NativeAd implements Ad {
    final String id;

    public NativeAd(Context c, String placementId) { id = placementId; }

    public String getAdvertiserName() { return "Advertiser " + id; }

    public String getAdBodyText() { return "Body " + id; }

    public String getAdSocialContext() { return "Social context " + id; }

    public boolean hasCallToAction() { return true; }

    public String getAdCallToAction() { return "Install"; }

    public String getSponsoredTranslation() { return "Sponsored"; }

    /**
     * Empty here, so no clicks or impressions are reported; the SDK wires these views to the ad.
     */
    public void registerViewForInteraction(View v, MediaView media, MediaView icon, List<View> clickable) {}

    public void unregisterView() {}

    public LoadConfig<NativeAdListener> buildLoadAdConfig() { return new LoadConfig<>(); }

    public void loadAd(LoadConfig<NativeAdListener> c) { c.answer(this, id); }
}
