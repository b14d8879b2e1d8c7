/*
 * Builds one AdManager when the process starts and keeps it on the application object, where
 * activities and tests read it as adManager.
 */
package dalmevia.photoeditorpro.talsato.Util;

import android.app.Application;

import app.ads.AdManager;

public class MyApplication extends Application {
    public static int l;
    public AdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // The manager registers itself for activity lifecycle callbacks, which drive app-open ads.
        this.adManager = new AdManager(this);
    }
}
