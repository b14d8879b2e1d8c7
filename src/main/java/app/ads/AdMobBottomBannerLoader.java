/*
 * Fills the bottom container adContainer2 with an AdMob anchored adaptive banner once the "ADS"
 * node has been read. The banner and app ids and the new AdView are written back into the shared
 * AdManager fields. The banner width is the container's width converted to dp, or the screen width
 * when the container has not been laid out.
 */
package app.ads;

import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class AdMobBottomBannerLoader implements ValueEventListener {
    public final AdManager adManager;
    public AdMobBottomBannerLoader(AdManager adManager) {
        this.adManager = adManager;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        // Both children must exist; if either is missing, getValue returns null and this throws
        // before any view is created.
        adManager.bannerId= dataSnapshot.child("Banner_id").getValue().toString();
        adManager.appId=dataSnapshot.child("App_id").getValue().toString();
        // The top loader also writes adMobBannerView, so the field holds whichever banner was
        // created last.
        adManager.adMobBannerView = new AdView(adManager.activity.getApplicationContext());
        adManager.adMobBannerView.setAdUnitId(adManager.bannerId);
        // Clearing the container first leaves exactly one banner in it after repeated reads.
        adManager.adContainer2.removeAllViews();
        adManager.adContainer2.addView(adManager.adMobBannerView);
        {
            Display display = adManager.activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;

            float adWidthPixels = adManager.adContainer2.getWidth();
            // If the ad hasn't been laid out, default to the full screen width
            if (adWidthPixels == 0) {
                adWidthPixels = outMetrics.widthPixels;
            }

            // Pixels are converted to dp and truncated. For example, a 1080 px container at
            // density 2.75 gives 392.7, which becomes 392 dp and is used to size the adaptive
            // banner.
            int adWidth = (int) (adWidthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adManager.activity.getApplicationContext(), adWidth);
            adManager.adMobBannerView.setAdSize(adSize);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(requestBuilder);
            // Start loading the ad in the background.
            adManager.adMobBannerView.loadAd(adRequest);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
