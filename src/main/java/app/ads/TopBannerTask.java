package app.ads;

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
        f.c.d.n.f_2.a().b().b("ADS").a(new FacebookTopBannerLoader(adManager));
    }
}
