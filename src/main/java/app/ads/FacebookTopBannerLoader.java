/*
 * Creates a 50 dp high Audience Network banner from the "Fb_Banner" id and places it in
 * bannerContainer1, storing the id and view in the shared AdManager fields.
 */
package app.ads;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class FacebookTopBannerLoader implements ValueEventListener {
    public final AdManager adManager;
    public FacebookTopBannerLoader(AdManager adManager) {
        this.adManager = adManager;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A missing Fb_Banner child makes getValue return null, and this throws before the banner
        // is created.
        adManager.fbBannerId=  dataSnapshot.child("Fb_Banner").getValue().toString();
        //Banner
        adManager.fbBannerView = new AdView(adManager.activity, adManager.fbBannerId, AdSize.BANNER_HEIGHT_50);

        // Request an ad
        adManager.fbBannerView.loadAd();
        // The load starts before the view is attached. Clearing the container first leaves one
        // banner after repeated reads.
        adManager.bannerContainer1.removeAllViews();

        // Add the ad view to your activity layout
        adManager.bannerContainer1.addView(adManager.fbBannerView);    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
