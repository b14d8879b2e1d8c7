/*
 * Robolectric tests of the ad wiring: banners and the native ad on the main and creations screens,
 * interstitials on button taps, the privacy dialog, and the app-open ad's load-then-show cycle.
 * Ads appear as dialogs whose first text view names the ad type and unit id, which text() reads
 * back. The interstitial fields and isAdShowing are static and live across tests, so resetAds runs
 * after each one.
 */
package dalmevia.photoeditorpro.talsato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import app.ads.AdManager;
import dalmevia.photoeditorpro.talsato.Util.MyApplication;
import dalmevia.photoeditorpro.talsato.activity.SplashActivity;

public class AdsTest extends AppTest {
    /**
     * AdManager keeps these in static fields, which outlive each test's application, so leaving
     * them set would let one test's loaded ad or showing flag change the next test.
     */
    @After
    public void resetAds() {
        System.clearProperty("database.file");
        AdManager.adMobInterstitial = null;
        AdManager.fbInterstitial = null;
        AdManager.isAdShowing = false;
    }

    /** The text of an ad stand-in's dialog. */
    static String text(Dialog dialog) {
        // Reads the first child of the dialog's content frame, so a dialog laid out differently
        // fails with a cast or null error.
        return ((TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    static MainActivity main() {
        // All three permissions are granted first so MainActivity loads images at once instead of
        // asking; idle then runs what the activity posted to the main looper, including ad loads.
        shadowOf(app()).grantPermissions(MainActivityTest.PERMISSIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        return main;
    }

    @Test
    public void mainScreenShowsBothBannersAndTheNativeAd() {
        MainActivity main = main();
        assertTrue(((FrameLayout) main.findViewById(R.id.ad_view_container2)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals("banner-unit-1", main.adManager.bannerId);
        assertTrue(((LinearLayout) main.findViewById(R.id.banner_container2)).getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals("fb-banner-1", main.adManager.fbBannerId);
        assertEquals(main.adManager.nativeAdView, ((ViewGroup) main.findViewById(R.id.native_ads_container)).getChildAt(1));
        assertEquals(main.adManager.fbNativeAd.getAdvertiserName(), main.adManager.nativeAdTitle.getText().toString());
        assertEquals(main.adManager.fbNativeAd.getAdBodyText(), main.adManager.nativeAdBody.getText().toString());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.ads_choices_container)).getChildCount());
        assertEquals("native-unit-1", main.adManager.nativeId);
    }

    @Test
    public void aMainScreenButtonShowsBothInterstitials() {
        MainActivity main = main();
        // The first tap shows the Facebook interstitial, and an AdMob interstitial is stored by
        // the time idle returns. The second tap, with no idle in between, shows that AdMob ad, so
        // the two kinds are shown in turn.
        tap(main.findViewById(R.id.img_creation));
        idle();
        assertEquals("interstitial-unit-1", AdManager.interstitialId);
        assertNotNull(AdManager.adMobInterstitial);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Interstitial ad fb-interstitial-1", text(ShadowDialog.getLatestDialog()));
        tap(main.findViewById(R.id.img_creation));
        assertEquals("Interstitial ad interstitial-unit-1", text(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void aFailedInterstitialLoadClearsTheStoredAd() throws Exception {
        MainActivity main = main();
        tap(main.findViewById(R.id.btn_collage));
        idle();
        assertNotNull(AdManager.adMobInterstitial);
        // Pointing database.file at a temporary JSON file changes the ADS node AdManager reads on
        // the next tap. That load fails, and the stored AdMob ad is cleared rather than kept.
        Path file = Files.createTempFile("database", ".json");
        Files.writeString(file, "{\"ADS\": {\"Interstitial_id\": \"\", \"Fb_Interstitial\": \"fb-interstitial-1\"}}");
        System.setProperty("database.file", file.toString());
        tap(main.findViewById(R.id.btn_collage));
        idle();
        assertNull(AdManager.adMobInterstitial);
    }

    @Test
    public void privacyPolicyShowsTheNodeUrlWithAgreeAndCancel() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        splash.findViewById(R.id.btn_privacy).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is a WebView loaded with the URL from the ADS node, and Cancel must
        // dismiss it.
        assertEquals("https://example.com/privacy-policy", shadowOf((WebView) shadowOf(dialog).getView()).getLastLoadedUrl());
        assertEquals("Agree", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void creationsScreenShowsBothTopBanners() {
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().visible().get();
        idle();
        assertTrue(((FrameLayout) creations.findViewById(R.id.ad_view_container1)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(((LinearLayout) creations.findViewById(R.id.banner_container1)).getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void appOpenAdLoadsOnOneStartAndShowsOnTheNextWhileFresh() {
        AdManager manager = ((MyApplication) app()).adManager;
        // Each built activity fires the lifecycle callbacks the manager listens to. The first
        // start only loads an ad, the second shows it, and the third finds no ad to show until
        // idle lets a new load finish.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        assertTrue(manager.isAppOpenAdFresh());
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("App open ad app-open-unit-1", text(shown));
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("a shown ad is not shown again", shown, ShadowDialog.getLatestDialog());
        idle();
        assertTrue(manager.isAppOpenAdFresh());
        // Moving the load time back four hours, 14,400,000 ms, is enough for isAppOpenAdFresh to
        // report false.
        manager.appOpenLoadTime -= 4 * 3600 * 1000L;
        assertFalse(manager.isAppOpenAdFresh());
    }

    @Test
    public void anActivityStartWhileAnAdShowsLoadsInsteadOfShowing() {
        AdManager manager = ((MyApplication) app()).adManager;
        // With another ad marked as showing, an activity start only loads. The second start leaves
        // the latest dialog unchanged although a fresh ad is ready.
        AdManager.isAdShowing = true;
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(manager.isAppOpenAdFresh());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }
}
