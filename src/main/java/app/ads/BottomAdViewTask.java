/*
 * Defers one read of the database's ADS node until run, then hands the snapshot to an
 * AdMobBottomBannerLoader built on the same AdManager.
 */
package app.ads;

import com.google.firebase.database.FirebaseDatabase;

/**
 * Posted by loadAdView2 on its container: adds AdMobBottomBannerLoader as the "ADS" node's listener.
 */
public final class BottomAdViewTask implements Runnable {
    public final AdManager adManager;
    public BottomAdViewTask(AdManager adManager) {
        this.adManager = adManager;
    }
    @Override
    public void run() {
        // The single-value listener fires once, so each run reads ADS afresh.
        FirebaseDatabase.getInstance().getReference().child("ADS").addListenerForSingleValueEvent(new AdMobBottomBannerLoader(adManager));
    }
}
