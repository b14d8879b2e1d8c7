/*
 * Defers one read of the database's ADS node until run, then hands the snapshot to an
 * AdMobTopBannerLoader built on the same AdManager.
 */
package app.ads;

import com.google.firebase.database.FirebaseDatabase;

/**
 * Posted by loadAdView1 on its container: adds AdMobTopBannerLoader as the "ADS" node's listener.
 */
public final class TopAdViewTask implements Runnable {
    public final AdManager adManager;
    public TopAdViewTask(AdManager adManager) {
        this.adManager = adManager;
    }
    @Override
    public void run() {
        // The single-value listener fires once, so each run reads ADS afresh.
        FirebaseDatabase.getInstance().getReference().child("ADS").addListenerForSingleValueEvent(new AdMobTopBannerLoader(adManager));
    }
}
