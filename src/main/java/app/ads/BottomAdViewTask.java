package app.ads;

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
        f.c.d.n.f_2.a().b().b("ADS").a(new AdMobBottomBannerLoader(adManager));
    }
}
