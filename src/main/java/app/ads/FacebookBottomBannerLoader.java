/*
 * Creates a 50 dp high Audience Network banner from the "Fb_Banner" id and places it in
 * bannerContainer2, storing the id and view in the shared AdManager fields.
 */
package app.ads;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class FacebookBottomBannerLoader implements ValueEventListener {
    public final AdManager adManager;
    public FacebookBottomBannerLoader(AdManager adManager) {
        this.adManager = adManager;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        adManager.fbBannerId=  dataSnapshot.child("Fb_Banner").getValue().toString();
        //Banner
        adManager.fbBannerView = new AdView(adManager.activity, adManager.fbBannerId, AdSize.BANNER_HEIGHT_50);

        // Request an ad
        adManager.fbBannerView.loadAd();
        // The load starts before the view is attached. Clearing the container first leaves one
        // banner after repeated reads.
        adManager.bannerContainer2.removeAllViews();

        // Add the ad view to your activity layout
        adManager.bannerContainer2.addView(adManager.fbBannerView);    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
