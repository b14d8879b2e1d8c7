/*
 * Defers one read of the database's ADS node until run, then hands the snapshot to a
 * FacebookTopBannerLoader built on the same AdManager.
 */
package app.ads;

import com.google.firebase.database.FirebaseDatabase;

/**
 * Posted by loadBanner1 on its container: adds FacebookTopBannerLoader as the "ADS" node's listener.
 */
public final class TopBannerTask implements Runnable {
    public final AdManager adManager;
    public TopBannerTask(AdManager adManager) {
        this.adManager = adManager;
    }
    @Override
    public void run() {
        // The single-value listener fires once, so each run reads ADS afresh.
        FirebaseDatabase.getInstance().getReference().child("ADS").addListenerForSingleValueEvent(new FacebookTopBannerLoader(adManager));
    }
}
