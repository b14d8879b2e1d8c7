package app.ads;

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
        f.c.d.n.f_2.a().b().b("ADS").a(new AdMobTopBannerLoader(adManager));
    }
}
