/*
 * Defers one read of the database's ADS node until run, then hands the snapshot to a
 * FacebookBottomBannerLoader built on the same AdManager.
 */
package app.ads;

import com.google.firebase.database.FirebaseDatabase;

/**
 * Posted by loadBanner2 on its container: adds FacebookBottomBannerLoader as the "ADS" node's listener.
 */
public final class BottomBannerTask implements Runnable {
    public final AdManager adManager;
    public BottomBannerTask(AdManager adManager) {
        this.adManager = adManager;
    }
    @Override
    public void run() {
        // The single-value listener fires once, so each run reads ADS afresh.
        FirebaseDatabase.getInstance().getReference().child("ADS").addListenerForSingleValueEvent(new FacebookBottomBannerLoader(adManager));
    }
}
