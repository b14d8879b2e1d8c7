/*
 * Fills the top container adContainer1 with an AdMob anchored adaptive banner, sized from the
 * container's width in dp, and stores the ids and view in the shared AdManager fields. After the
 * load starts, it also puts App_id into the application meta-data bundle under the Ad Manager app
 * key and logs the old and new values.
 */
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class AdMobTopBannerLoader implements ValueEventListener {
    public final AdManager adManager;
    public AdMobTopBannerLoader(AdManager adManager) {
        this.adManager = adManager;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        // A missing Banner_id or App_id child makes getValue return null, and this throws before
        // any view exists.
        adManager.bannerId= dataSnapshot.child("Banner_id").getValue().toString();
        adManager.appId=dataSnapshot.child("App_id").getValue().toString();

        adManager.adMobBannerView = new AdView(adManager.activity.getApplicationContext());
        adManager.adMobBannerView.setAdUnitId(adManager.bannerId);
        // Clearing the container first keeps a single banner in it when the loader runs more than
        // once.
        adManager.adContainer1.removeAllViews();
        adManager.adContainer1.addView(adManager.adMobBannerView);
        {
            Display display = adManager.activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;

            // A view that has not been laid out reports width 0, which is why the screen width is
            // used as a fallback.
            float adWidthPixels = adManager.adContainer1.getWidth();
            // If the ad hasn't been laid out, default to the full screen width
            if (adWidthPixels == 0) {
                adWidthPixels = outMetrics.widthPixels;
            }

            // For example, a 720 px width at density 2.0 gives 360 dp as the banner width.
            int adWidth = (int) (adWidthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adManager.activity.getApplicationContext(), adWidth);
            adManager.adMobBannerView.setAdSize(adSize);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(requestBuilder);
            // Start loading the ad in the background.
            adManager.adMobBannerView.loadAd(adRequest);

            String META_DATA_APPLICATION_ID_KEY = "com.google.android.gms.ads.AD_MANAGER_APP";
            // The new value is put into the bundle of the returned ApplicationInfo and logged at
            // error level. A missing package, or a null metaData bundle when the app declares no
            // meta-data, is caught and ignored.
            try {
                ApplicationInfo app = adManager.activity.getPackageManager()
                        .getApplicationInfo(adManager.activity.getPackageName(), PackageManager.GET_META_DATA);
                String oldAppId = app.metaData.getString(META_DATA_APPLICATION_ID_KEY);
                app.metaData.putString(META_DATA_APPLICATION_ID_KEY, adManager.appId);
                String newAppId = app.metaData.getString(META_DATA_APPLICATION_ID_KEY);
                Log.e("OLD myApiKey:-", oldAppId+"\nNew ApiKey:-"+newAppId);
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
