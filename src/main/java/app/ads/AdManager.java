/*
 * Shows ads from AdMob and Facebook Audience Network. Every ad unit id is read first from the
 * "ADS" node of a Firebase Realtime Database with a single-value listener, and the request starts
 * in that callback. The constructor taking an Activity initializes both SDKs and serves the
 * banner, native and interstitial calls against that activity. The constructor taking the
 * application registers for activity lifecycle callbacks, so an app-open ad can be shown or
 * reloaded whenever an activity starts. Interstitial ads and ids sit in static fields that every
 * instance shares with FacebookInterstitialLoader.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalmevia.photoeditorpro.talsato.R;
import dalmevia.photoeditorpro.talsato.Util.MyApplication;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;

import f.c.b.a.f.a.aq;
import f.c.b.a.f.a.ar;
import f.c.b.a.f.a.au;
import f.c.b.a.f.a.bq;
import f.c.b.a.f.a.bu;
import f.c.b.a.f.a.cr;
import f.c.b.a.f.a.hq;
import f.c.b.a.f.a.kk;
import f.c.b.a.f.a.mx;
import f.c.b.a.f.a.nt;
import f.c.b.a.f.a.ot;
import f.c.b.a.f.a.q50;
import f.c.b.a.f.a.qq;
import f.c.b.a.f.a.rp;
import f.c.b.a.f.a.tr;
import f.c.b.a.f.a.u80;
import f.c.b.a.f.a.uq;
import f.c.b.a.f.a.xr;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdManager implements Application.ActivityLifecycleCallbacks {
    public MyApplication application;
    public Activity currentActivity;
    public Activity activity;
    /**
     * Static, so the ad loaded by one showAdMobInterstitial call is the one the next call shows;
     * it stays null until a load succeeds and goes back to null when a load fails.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    /**
     * FacebookInterstitialLoader writes a new ad here on each database read, and
     * showFacebookInterstitial destroys whatever ad is held when it is called.
     */
    public static InterstitialAd fbInterstitial;
    public AdView fbBannerView;
    public String fbBannerId;
    public String bannerId;
    public String appId;
    public static String interstitialId;
    public static String fbInterstitialId;
    public com.google.android.gms.ads.nativead.NativeAd adMobNativeAd;
    public NativeAd fbNativeAd;
    public String nativeId;
    public String fbNativeId;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback;
    public String appOpenId;
    public LinearLayout bannerContainer1;
    public LinearLayout bannerContainer2;
    public FrameLayout adContainer1;
    public FrameLayout adContainer2;
    public com.google.android.gms.ads.AdView adMobBannerView;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;
    public MediaView nativeAdIcon;
    public TextView nativeAdTitle;
    public MediaView nativeAdMedia;
    public TextView nativeAdSocialContext;
    public TextView nativeAdBody;
    public TextView nativeAdSponsoredLabel;
    public Button nativeAdCallToAction;
    /**
     * While true, onActivityStarted does not show the app-open ad and calls loadAppOpenAd instead.
     */
    public static boolean isAdShowing;

    static {
        // The returned tag is discarded; the call only runs LogTags.buildLogTag when this class is
        // first loaded.
        LogTags.buildLogTag(MyApplication.class);
        isAdShowing = false;
    }

    /**
     * Constructor.
     */
    public AdManager(Activity ac) {
        // Banner and native methods look up their containers in this activity. Both SDK
        // initializers run on every construction, and the AdMob completion callback is empty.
        activity=ac;
        MobileAds.initialize(activity.getApplicationContext(), initializationStatus -> {
        });
        AudienceNetworkAds.initialize(activity);

    }
    /**
     * This path leaves the activity field null, so the banner and native methods need an instance
     * built with the other constructor. The application stored here is the context for app-open
     * loads.
     */
    public AdManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
    }
    /**
     * Shows the loaded AdMob interstitial (if any) and requests a new one with the id from the "ADS" node.
     */
    public static void showAdMobInterstitial(final Context context, final String tag, final Activity activity) {
        // The load and the show are independent. The database read completes later, so the null
        // check below only sees an ad left by an earlier call. The first call shows nothing and
        // only starts a load. The next call shows that ad, if it loaded, and starts another load.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);

        FirebaseDatabase.getInstance().getReference().child("ADS").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // If the Interstitial_id child is missing, getValue returns null and this line
                // throws before any load starts.
                interstitialId = dataSnapshot.child("Interstitial_id").getValue().toString();
                com.google.android.gms.ads.interstitial.InterstitialAd.load(context, interstitialId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(tag, loadAdError.getMessage());
                        // Clearing the field on failure makes the next call log "wasn't ready"
                        // instead of showing an earlier ad.
                        adMobInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        adMobInterstitial = interstitialAd;
                        Log.i(tag, "onAdLoaded");
                    }
                });
            }
        });
        if (adMobInterstitial != null)  {
            adMobInterstitial.show(activity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
    public static void showFacebookInterstitial(String tag, Activity activity) {
        // The loader creates a new ad and shows it itself once it loads; this method never calls
        // show. The database callback arrives later, so the destroy below acts on the ad from a
        // previous call.
        FirebaseDatabase.getInstance().getReference().child("ADS").addListenerForSingleValueEvent(new FacebookInterstitialLoader(activity, tag));
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }
    //Native
    public void loadAdMobNativeAd() {
        FirebaseDatabase.getInstance().getReference().child("ADS").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The loader is built one step at a time. Each RemoteException is logged and the
                // remaining steps still run, so one failing step does not stop the others.
                nativeId = dataSnapshot.child("Native_id").getValue().toString();
                Activity context = activity;
                String adUnitId = nativeId;
                Preconditions.checkNotNull(context, "context cannot be null");
                ar clientFactory = cr.f.b;
                q50 adapterCreator = new q50();
                tr loaderBuilder = (tr) new uq(clientFactory, context, adUnitId, adapterCreator).d(context, false);
                com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {};
                try {
                    loaderBuilder.W3(new u80(nativeAdLoadedListener));
                } catch (RemoteException e) {
                    f.c.b.a.b.a.Q3("Failed to add google native ad listener", e);
                }
                try {
                    loaderBuilder.b();
                } catch (RemoteException e) {
                    f.c.b.a.b.a.A3("Failed to build AdLoader.", e);
                    bu emptyLoader = new bu();
                    new au(emptyLoader);
                }
                try {
                    loaderBuilder.i1(new mx(4, false, -1, false, 1, null, false, 0));
                } catch (RemoteException e) {
                    f.c.b.a.b.a.Q3("Failed to specify native ad options", e);
                }
                AdListener adListener = new AdListener() {};
                try {
                    loaderBuilder.h1(new rp(adListener));
                } catch (RemoteException e) {
                    f.c.b.a.b.a.Q3("Failed to set AdListener.", e);
                }
                AdLoader adLoader;
                try {
                    // If building fails, the fallback wraps a new bu, so an AdLoader still exists
                    // and the load call below can go ahead.
                    adLoader = new AdLoader(context, loaderBuilder.b(), aq.a);
                } catch (RemoteException e) {
                    f.c.b.a.b.a.A3("Failed to build AdLoader.", e);
                    bu emptyLoader = new bu();
                    adLoader = new AdLoader(context, new au(emptyLoader), aq.a);
                }
                nt requestBuilder = new nt();
                // The same fixed string is added to the request builder as in loadAppOpenAd.
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                ot adRequest = new ot(requestBuilder);
                try {
                    // Sends the request through the loader. A RemoteException here is only logged,
                    // and no ad arrives.
                    adLoader.loader.d0(adLoader.requestFactory.a(adLoader.context, adRequest));
                } catch (RemoteException e) {
                    f.c.b.a.b.a.A3("Failed to load ad.", e);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    public void loadFacebookNativeAd() {
        FirebaseDatabase.getInstance().getReference().child("ADS").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                        fbNativeId = dataSnapshot.child("Fb_Native").getValue().toString();
                        // Each database read makes a new NativeAd and overwrites fbNativeAd, so
                        // only the newest ad passes the identity check in onAdLoaded.
                        fbNativeAd=new NativeAd(activity,fbNativeId);
                        NativeAdListener nativeAdListener=new NativeAdListener() {
                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                                   // Drops callbacks from an ad that a later load has
                                                   // replaced. For example, after two quick calls, the
                                                   // first ad's onAdLoaded finds fbNativeAd pointing at
                                                   // the second ad and returns.
                                                   if (fbNativeAd == null || fbNativeAd != ad) {
                                return;
                            }
                            // Unregister last ad
                            fbNativeAd.unregisterView();

                            // Add the Ad view into the ad container.
                            nativeAdLayout = activity.findViewById(R.id.native_ads_container);
                            // Removes the layout inflated by the previous load, so repeated loads
                            // replace the ad view instead of stacking copies.
                            nativeAdLayout.removeView(nativeAdView);
                            LayoutInflater inflater = LayoutInflater.from(activity);
                            // Inflate the Ad view.
                            nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_fb_ads, nativeAdLayout, false);
                            nativeAdLayout.addView(nativeAdView);

                            // Add the AdOptionsView
                            LinearLayout adChoicesContainer = activity.findViewById(R.id.ads_choices_container);
                            AdOptionsView adOptionsView = new AdOptionsView(activity, fbNativeAd, nativeAdLayout);
                            // Clearing before adding at index 0 keeps a single AdOptionsView when
                            // ads reload.
                            adChoicesContainer.removeAllViews();
                            adChoicesContainer.addView(adOptionsView, 0);

                            // Create native UI using the ad metadata.
                            nativeAdIcon = nativeAdView.findViewById(R.id.native_ads_icon);
                            nativeAdTitle = nativeAdView.findViewById(R.id.native_ads_title);
                            nativeAdMedia = nativeAdView.findViewById(R.id.native_ads_media);
                            nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ads_social_context);
                            nativeAdBody = nativeAdView.findViewById(R.id.native_ads_body);
                            nativeAdSponsoredLabel = nativeAdView.findViewById(R.id.native_ads_sponsored_label);
                            nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ads_call_to_action);

                            // Set the Text.
                            nativeAdTitle.setText(fbNativeAd.getAdvertiserName());
                            nativeAdBody.setText(fbNativeAd.getAdBodyText());
                            nativeAdSocialContext.setText(fbNativeAd.getAdSocialContext());
                            // INVISIBLE rather than GONE keeps the button's space in the layout
                            // when the ad has no call to action.
                            nativeAdCallToAction.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                            nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());
                            nativeAdSponsoredLabel.setText(fbNativeAd.getSponsoredTranslation());

                            // Register the Title and CTA button to listen for clicks.
                            List<View> clickableViews = new ArrayList<>();
                            clickableViews.add(nativeAdTitle);
                            clickableViews.add(nativeAdCallToAction);
                                                    // Only the title and the call-to-action button
                                                    // respond to clicks; the media and icon views are
                                                    // passed separately so the SDK can fill them.
                                                    fbNativeAd.registerViewForInteraction(
                                    nativeAdView,
                                    nativeAdMedia,
                                    nativeAdIcon,
                                    clickableViews);

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }

                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }
                        };
                        fbNativeAd.loadAd(
                                fbNativeAd
                                        .buildLoadAdConfig()
                                        .withAdListener(nativeAdListener)
                                        .build());

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }
    //Banner View
    public void loadAdView1() {
        // The container is kept in a field because the loaders, such as AdMobTopBannerLoader, read
        // it from this manager instead of taking it as an argument. Posting runs the task later on
        // the UI thread.
        adContainer1 = activity.findViewById(R.id.ad_view_container1);

        adContainer1.post(new TopAdViewTask(this));
    }
    public void loadAdView2() {
        adContainer2 = activity.findViewById(R.id.ad_view_container2);

        adContainer2.post(new BottomAdViewTask(this));
    }
    public void loadBanner1(){
        bannerContainer1 = activity.findViewById(R.id.banner_container1);

        bannerContainer1.post(new TopBannerTask(this));
    }
    public void loadBanner2(){
        bannerContainer2 = activity.findViewById(R.id.banner_container2);

        bannerContainer2.post(new BottomBannerTask(this));
    }
    public void loadAppOpenAd() {

         // Skips the database read and the request when an app-open ad under four hours old is
         // already held.
         if( isAppOpenAdFresh()) {
          return;
        }
        FirebaseDatabase.getInstance().getReference().child("ADS").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                         appOpenId = dataSnapshot.child("AppOpen_id").getValue().toString();

        // The load time recorded here is what isAppOpenAdFresh measures against. A failed load
        // leaves appOpenAd and the time unchanged.
        appOpenLoadCallback =new AppOpenAd.AppOpenAdLoadCallback() {
              @Override
              public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                appOpenLoadTime = (new Date()).getTime();
              }

              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
              }
          };
                nt requestBuilder = new nt();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                ot request = new ot(requestBuilder);
                // The context is the application field, which only the MyApplication constructor
                // sets. On an instance built from an Activity it is null, and checkNotNull below
                // throws.
                MyApplication context = application;
                String adUnitId = appOpenId;
                AppOpenAd.AppOpenAdLoadCallback loadCallback = appOpenLoadCallback;
                Preconditions.checkNotNull(context, "Context cannot be null.");
                Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
                q50 adapterCreator = new q50();
                aq requestFactory = aq.a;
                try {
                    bq adSize = bq.J();
                    ar clientFactory = cr.f.b;
                    xr appOpenManager = (xr) new qq(clientFactory, context, adSize, adUnitId, adapterCreator).d(context, false);
                    hq orientation = new hq(1);
                    // The request goes out only when a manager was created. A RemoteException
                    // anywhere in this block is logged, and no ad arrives.
                    if (appOpenManager != null) {
                        appOpenManager.r1(orientation);
                        appOpenManager.S1(new kk(loadCallback, adUnitId));
                        appOpenManager.d0(requestFactory.a(context, request));
                    }
                } catch (RemoteException e) {
                    f.c.b.a.b.a.Z3("#007 Could not call remote method.", e);
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }
    /**
     * Utility method to check if ad was loaded less than four hours ago.
     */
            public long appOpenLoadTime = 0;
    /**
     * Example: an ad loaded at time T and checked at T plus 3 hours gives 10,800,000 ms, which is
     * below the 14,400,000 ms limit, so the result is true. At T plus 5 hours the result is false,
     * and the next activity start reloads.
     */
    public boolean isAppOpenAdFresh() {
        // appOpenLoadTime starts at 0, so the null check is what rejects a manager that has never
        // loaded.
        boolean loadedRecently = (new Date()).getTime() - appOpenLoadTime < DateUtils.HOUR_IN_MILLIS * 4;
        return appOpenAd != null&&loadedRecently;
    }
      @Override
      public void onActivityStarted(Activity activity) {
          // Each start either shows a fresh held ad once or calls loadAppOpenAd. That call returns
          // at once if a fresh ad is already held, for example when isAdShowing blocked the show.
          currentActivity = activity;
          // Show the ad (if available) when the app moves to foreground.
          if (!isAdShowing&&isAppOpenAdFresh()) {
              Log.d("AppOpenManager", "Will show ad.");
              appOpenAd.show(currentActivity);
              // A shown ad is used up; the next start loads a fresh one.
              appOpenAd = null;
              } else {
              Log.d("AppOpenManager", "Can not show ad.");
              loadAppOpenAd();
          }
      }
      @Override
      public void onActivityCreated(Activity activity, Bundle bundle) {

      }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
        // Kept up to date on resume as well as start, so currentActivity follows whichever
        // activity is in front.
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    /**
     * Don't hold a reference to the activity here.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on any activity's destruction, even when a different activity is current.
        currentActivity = null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

}
