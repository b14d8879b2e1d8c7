package app.ads;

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
        f.c.d.n.f_2.a().b().b("ADS").a(new FacebookBottomBannerLoader(adManager));
    }
}
