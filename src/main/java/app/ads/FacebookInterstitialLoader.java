/*
 * Reads "Fb_Interstitial", creates an Audience Network interstitial and publishes it and its id in
 * AdManager's static fields. The ad is loaded with a listener that shows it as soon as it loads;
 * the other callbacks only log under the caller's tag. AdManager.showFacebookInterstitial
 * registers this listener and destroys the previously held ad, so each read replaces the shared
 * ad.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class FacebookInterstitialLoader implements ValueEventListener {
    public final Activity activity;
    public final String tag;
    public FacebookInterstitialLoader(Activity activity,String tag) {
        this.activity = activity;
        this.tag= tag;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
      AdManager.fbInterstitialId=  dataSnapshot.child("Fb_Interstitial").getValue().toString();
        InterstitialAd interstitialAd = new InterstitialAd(activity, AdManager.fbInterstitialId);
        // The ad is published before it loads, so a later showFacebookInterstitial call can
        // destroy it whether or not it has loaded or been shown.
        AdManager.fbInterstitial = interstitialAd;
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

                Log.e(tag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(tag, "Interstitial ad dismissed.");

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // A failed load is only logged; nothing retries, and the static field keeps the
                // failed ad.
                Log.e(tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                try {
                    // This shows the ad that reported the load, not a newer one held in the static
                    // field. Anything thrown is swallowed so a failed show never reaches the SDK
                    // callback.
                    interstitialAd.show();
                } catch (Throwable localThrowable) {
                }
            }


            @Override
            public void onAdClicked(Ad ad) {
                Log.d(tag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(tag, "Interstitial ad impression logged!");
            }
        };
        // initiate load
           interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
