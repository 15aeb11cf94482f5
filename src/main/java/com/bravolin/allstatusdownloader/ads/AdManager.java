/*
 * Chooses, loads and shows banner and full-screen ads from two networks, AdMob and Facebook, gated
 * by a ConfigData flag, a delay after first launch and a minimum gap between interstitials.
 * Banners and interstitials alternate between the networks using names stored in preferences:
 * "lastBannerAdType" is written when a banner load starts, and "lastAdType" when an interstitial
 * is shown. Callers load with showBanner and loadInterstitial, then call showInterstitial, which
 * keeps a progress dialog up for a configured time before the ad and reports back through the
 * AdCallback held in the callback field. Each closed interstitial triggers loading the next one,
 * and analytics events are logged for loads, shows, clicks and failures.
 */
package com.bravolin.allstatusdownloader.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.AnalyticsLogger;
import com.bravolin.allstatusdownloader.model.ConfigData;
import com.bravolin.allstatusdownloader.util.DeviceInfo;
import com.bravolin.allstatusdownloader.util.PrefsUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Collections;

public class AdManager {
    private final String logTag = AdManager.class.getSimpleName();
    /**
     * Holder view for banners, assigned only in showBanner, so loadAdMobBanner and loadFbBanner
     * need showBanner to have run on the activity first.
     */
    LinearLayout bannerContainer;
    /**
     * Set by each show method and read by the interstitial listeners, so the most recent caller
     * receives close and failure events.
     */
    public AdCallback callback = null;
    private Context context;
    com.google.android.gms.ads.AdView adMobBanner;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Replaced by each loadFbInterstitial call after the old instance is destroyed.
     */
    private InterstitialAd fbInterstitial;
    private com.facebook.ads.AdView fbBanner;
    private AdRequest adRequest;
    /**
     * Fetched once in the constructor and read by every gating and ID-selection step.
     */
    ConfigData config;
    public KProgressHUD progressDialog = null;

    public AdManager(Context context) {
        this.context = context;
        // One shared request reused by every AdMob banner load, while interstitials build their
        // own.
        adRequest = new AdRequest.Builder().build();
        config = PrefsUtils.getConfigData(context);
    }

    /**
     * Builds an anchored adaptive banner size that spans the full display width in the current
     * orientation.
     */
    private com.google.android.gms.ads.AdSize buildAdSize(Activity context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        int adWidthPixels = outMetrics.widthPixels;
        // The API takes dp, so pixels are divided by density: 1080 px at density 3.0 gives 360 dp,
        // and the cast drops any fraction.
        int adWidth = (int) (adWidthPixels / density);

        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public void showBanner(Activity activity) {
        // A missing launch time defaults to 0, which makes the delay check below pass at once.
        long firstLaunch = PrefsUtils.getLong(context, "firstAppLaunchTime", 0L);
        if (config.isShowAd()) {
            // FirstAdShowTime counts hours: a value of 2 gives 2 × 60 × 60 × 1000 = 7,200,000 ms
            // after first launch before any banner loads.
            if (System.currentTimeMillis() > firstLaunch + (config.getFirstAdShowTime() * 60.0 * 60.0 * 1000.0)) {
                bannerContainer = activity.findViewById(R.id.llAdHolder);

                // With both networks enabled the banner alternates: a last banner from Facebook
                // loads AdMob, and anything else, including the "adMob" default, loads Facebook.
                if (config.isShowAdmobBanner() && config.isShowFbBanner()) {
                    String lastShow = PrefsUtils.getString(context, "lastBannerAdType", "adMob");
                    if (lastShow.equalsIgnoreCase("facebook")) {
                        loadAdMobBanner(activity);
                    } else {
                        loadFbBanner(activity);
                    }
                } else if (config.isShowAdmobBanner()) {
                    loadAdMobBanner(activity);
                } else if (config.isShowFbBanner()) {
                    loadFbBanner(activity);
                }
            }
        }
    }

    /**
     * Creates a new AdMob interstitial on each call and replaces the previous reference; the show
     * methods check isLoaded before showing it.
     */
    public void loadAdMobInterstitial() {
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        // Shuffling and then taking index 0 picks a random ad unit ID, and an empty list falls
        // back to the string resource.
        Collections.shuffle(config.getAdMobInterstitialAdIds());
        if(config.getAdMobInterstitialAdIds().size() > 0){
            adMobInterstitial.setAdUnitId(config.getAdMobInterstitialAdIds().get(0));
        }else {
            adMobInterstitial.setAdUnitId(context.getString(R.string.interstial_ad_unit_id));
        }
        adMobInterstitial.loadAd(new AdRequest.Builder().build());

        adMobInterstitial.setAdListener(new AdListener() {
            // Closing reports to the caller and immediately loads the next interstitial, with the
            // network chosen through lastAdType.
            public void onAdClosed() {
                super.onAdClosed();
                if (callback != null) callback.onAdClosed();
                logEvent("ad_closed", "adMobInterstitial");
                loadInterstitial();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Load failures go to onAdFailed of the last stored callback, even when no show
                // was requested, or nowhere if none has been stored yet.
                if (callback != null) callback.onAdFailed();
                logEvent("ad_load_failed", "adMobInterstitial");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                logEvent("ad_loaded", "adMobInterstitial");
            }

            @Override
            public void onAdClicked() {
                logEvent("ad_clicked", "adMobInterstitial");
                super.onAdClicked();
            }
        });
    }

    /**
     * Builds a Facebook interstitial with a randomly chosen placement ID, falling back to a string
     * resource when the list is empty, and starts loading it.
     */
    public void loadFbInterstitial() {
        // The interstitial this one replaces is released first.
        if (fbInterstitial != null) fbInterstitial.destroy();
        Collections.shuffle(config.getFbInterstitialAdIds());
        if(config.getFbInterstitialAdIds().size() > 0){
            fbInterstitial = new InterstitialAd(context, config.getFbInterstitialAdIds().get(0));
        }else {
            fbInterstitial = new InterstitialAd(context, context.getResources().getString(R.string.facebook_interstial));
        }


        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(logTag, "Interstitial ad displayed.");
                // Facebook interstitial shows are logged here rather than in the show methods.
                logEvent("ad_show", "facebookInterstitial");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(logTag, "Interstitial ad dismissed.");
                if (callback != null) callback.onAdClosed();
                logEvent("ad_closed", "facebookInterstitial");
                // As with AdMob, dismissal notifies the caller and preloads the next interstitial.
                loadInterstitial();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                if (callback != null) callback.onAdFailed();
                logEvent("ad_load_failed", "facebookInterstitial");
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                logEvent("ad_loaded", "facebookInterstitial");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(logTag, "Interstitial ad clicked!");
                logEvent("ad_clicked", "facebookInterstitial");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        };


        // Load a new interstitial ad
        fbInterstitial.loadAd(
                fbInterstitial.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }

    /**
     * Does nothing when no dialog was created or it is already dismissed, so it can be called
     * unconditionally.
     */
    public void hideProgress() {
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }


    /**
     * Loads one interstitial under the same ad flag and first-launch delay as showBanner; with
     * both networks on, it loads the network opposite to the last one shown.
     */
    public void loadInterstitial() {
        long firstLaunch = PrefsUtils.getLong(context, "firstAppLaunchTime", 0L);
        if (config.isShowAd()) {
            if (System.currentTimeMillis() > firstLaunch + (config.getFirstAdShowTime() * 60.0 * 60.0 * 1000.0)) {
                if (config.isShowAdmobFullAd() && config.isShowFbFullAd()) {
                    // lastAdType is written only when an ad is shown, so repeated loads without a
                    // show keep picking the same network.
                    String lastShow = PrefsUtils.getString(context, "lastAdType", "adMob");
                    if (lastShow.equalsIgnoreCase("facebook")) {
                        loadAdMobInterstitial();
                    } else {
                        loadFbInterstitial();
                    }
                } else if (config.isShowAdmobFullAd()) {
                    loadAdMobInterstitial();
                } else if (config.isShowFbFullAd()) {
                    loadFbInterstitial();
                }
            }
        }
    }


    /**
     * Releases the AdMob banner, the Facebook interstitial and the Facebook banner when each
     * exists.
     */
    public void destroyAds() {
        if (adMobBanner != null) adMobBanner.destroy();
        if (fbInterstitial != null) fbInterstitial.destroy();
        if (fbBanner != null) fbBanner.destroy();
    }

    /**
     * Only the AdMob banner is resumed or paused; the Facebook ads are not touched.
     */
    public void resumeBanner() {
        if (adMobBanner != null) adMobBanner.resume();
    }

    public void pauseBanner() {
        if (adMobBanner != null) adMobBanner.pause();
    }


    /**
     * The dialog is kept in progressDialog so that hideProgress can reach it. A second call
     * dismisses the first dialog before it replaces the reference.
     */
    public void showProgress() {
        hideProgress();
        KProgressHUD dialog = KProgressHUD.create(context);
        dialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        dialog.setLabel(context.getString(R.string.showing_ads));
        dialog.setBackgroundColor(context.getResources().getColor(R.color.progress_bg));
        dialog.setCornerRadius(20.0F);
        dialog.setDimAmount(0.6F);
        dialog.setSize(160, 160);
        progressDialog = dialog;
        dialog.show();
    }


    /**
     * Replaces the contents of bannerContainer with a new full-width AdMob adaptive banner and
     * records AdMob as the last banner network.
     */
    public void loadAdMobBanner(Activity activity) {
        adMobBanner = new com.google.android.gms.ads.AdView(activity);
        com.google.android.gms.ads.AdSize adSize = buildAdSize(activity);
        adMobBanner.setAdSize(adSize);
        Collections.shuffle(config.getAdMobBannerAdIds());
        if(config.getAdMobBannerAdIds().size() > 0){
            adMobBanner.setAdUnitId(config.getAdMobBannerAdIds().get(0));
        }else {
            adMobBanner.setAdUnitId(context.getString(R.string.banner_ad_unit_id));
        }



        // Clearing first keeps a single banner in the container when showBanner runs again.
        bannerContainer.removeAllViews();
        adMobBanner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        bannerContainer.addView(adMobBanner);
        adMobBanner.setAdListener(new AdListener() {

            public void onAdFailedToLoad(LoadAdError error) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(error);
                // A failed load hides the container, and a later successful load makes it visible
                // again.
                if (bannerContainer != null)
                    bannerContainer.setVisibility(View.GONE);
                logEvent("ad_load_failed", "adMobBanner");
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                bannerContainer.setVisibility(View.VISIBLE);
                logEvent("ad_show", "adMobBanner");
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                logEvent("ad_clicked", "adMobBanner");
            }
        });

        adMobBanner.loadAd(adRequest);
        // Recorded when the load starts, not when it succeeds, so the next showBanner switches
        // network either way.
        PrefsUtils.putString(context, "lastBannerAdType", "adMob");
    }

    /**
     * Analytics exceptions are caught and printed so they do not propagate into the ad callbacks.
     */
    private void logEvent(String event, String fromType) {
        try {
            AnalyticsLogger.getInstance(context).logEvent(event, "device_info", DeviceInfo.getDeviceInfo(),
                    "provider", fromType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the AdMob interstitial if enabled and loaded, else the Facebook one, else reports
     * closed at once and starts a load.
     */
    public void showInterstitialAdMobFirst(AdCallback adCallback) {
        callback = adCallback;

        if (config.isShowAdmobFullAd() && adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            showProgress();
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread.
            Handler handler = new Handler();
            // The progress dialog stays up for AdsProgressDuration ms before the ad appears; a
            // value of 1000, for example, keeps it for one second.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    // Time and network are stored before show(), and they feed the gap check in
                    // showInterstitial and the alternation in loadInterstitial.
                    PrefsUtils.putLong(context, "lastAdShowTime", System.currentTimeMillis());
                    PrefsUtils.putString(context, "lastAdType", "adMob");
                    adMobInterstitial.show();
                    logEvent("ad_show", "adMobInterstitial");
                }
            }, config.getAdsProgressDuration().longValue());
        } else if (config.isShowFbFullAd() && fbInterstitial != null && fbInterstitial.isAdLoaded()) {
            showProgress();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    PrefsUtils.putLong(context, "lastAdShowTime", System.currentTimeMillis());
                    PrefsUtils.putString(context, "lastAdType", "facebook");
                    fbInterstitial.show();
                }
            }, config.getAdsProgressDuration().longValue());
        } else {
            // Nothing is ready, so the caller proceeds as if an ad had closed while a fresh load
            // begins for next time.
            if (callback != null)
                callback.onAdClosed();
            loadInterstitial();
        }
    }

    /**
     * Places a BANNER_HEIGHT_50 Facebook banner in bannerContainer with a random placement ID, or
     * the resource fallback, and records Facebook as the last banner network.
     */
    public void loadFbBanner(Activity activity) {
        Collections.shuffle(config.getFbBannerAdIds());
        if(config.getFbBannerAdIds().size() > 0){
            fbBanner = new com.facebook.ads.AdView(activity, config.getFbBannerAdIds().get(0), AdSize.BANNER_HEIGHT_50);
        }else {
            fbBanner = new com.facebook.ads.AdView(activity, activity.getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        }

        // Add the ad view to your activity layout
        bannerContainer.removeAllViews();
        bannerContainer.addView(fbBanner);
        // Request an ad
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad failed to load
                Log.d(logTag, "fbBannerAdView ad impression onError!" + adError.getErrorMessage());
                if (bannerContainer != null)
                    bannerContainer.setVisibility(View.GONE);
                logEvent("ad_load_failed", "facebookBanner");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                Log.d(logTag, "fbBannerAdView ad impression onAdLoaded!");
                bannerContainer.setVisibility(View.VISIBLE);

                logEvent("ad_loaded", "facebookBanner");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(logTag, "fbBannerAdView ad impression onAdClicked!");
                logEvent("ad_clicked", "facebookBanner");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(logTag, "fbBannerAdView ad impression onLoggingImpression!");
                // Facebook banners log ad_show on the impression event, while AdMob banners log it
                // on load.
                logEvent("ad_show", "facebookBanner");
            }
        };
        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = fbBanner.buildLoadAdConfig()
                .withAdListener(adListener)
                .build();
        fbBanner.loadAd(loadAdConfig);
        // As in the AdMob version, this is recorded at request time, whatever the load outcome.
        PrefsUtils.putString(context, "lastBannerAdType", "facebook");
    }

    /**
     * Mirrors showInterstitialAdMobFirst with Facebook tried before AdMob, including the same
     * callback storage, delay and fallback.
     */
    public void showInterstitialFbFirst(AdCallback adCallback){
        callback = adCallback;
        if (config.isShowFbFullAd() && fbInterstitial != null && fbInterstitial.isAdLoaded()) {
            showProgress();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    PrefsUtils.putLong(context, "lastAdShowTime", System.currentTimeMillis());
                    PrefsUtils.putString(context, "lastAdType", "facebook");
                    // No ad_show is logged here because the listener's onInterstitialDisplayed
                    // logs it.
                    fbInterstitial.show();
                }
            }, config.getAdsProgressDuration().longValue());
        } else if (config.isShowAdmobFullAd() && adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            showProgress();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    PrefsUtils.putLong(context, "lastAdShowTime", System.currentTimeMillis());
                    PrefsUtils.putString(context, "lastAdType", "adMob");
                    adMobInterstitial.show();
                    logEvent("ad_show", "adMobInterstitial");
                }
            }, config.getAdsProgressDuration().longValue());
        } else {
            if (callback != null)
                callback.onAdClosed();
            loadInterstitial();
        }
    }

    /**
     * Shows an interstitial only when ads are enabled and enough time has passed since
     * lastAdShowTime; otherwise it calls onAdClosed straight away.
     */
    public void showInterstitial(AdCallback adCallback) {
        long lastShow = PrefsUtils.getLong(context, "lastAdShowTime", 0L);
        // AdsDuration is added to a millisecond timestamp: a last show at 1,000,000 with a gap of
        // 60,000 allows the next after 1,060,000. A missing lastAdShowTime reads as 0, so the
        // first call passes the gap check.
        if (System.currentTimeMillis() > (lastShow + config.getAdsDuration()) && config.isShowAd()) {
            String lastShowType = PrefsUtils.getString(context, "lastAdType", "adMob");
            // The network that did not show last is tried first, and the other one serves as
            // fallback.
            if (lastShowType.equalsIgnoreCase("facebook")) {
                showInterstitialAdMobFirst(adCallback);
            }else {
                showInterstitialFbFirst(adCallback);
            }
        }else {
            if (adCallback != null)
                adCallback.onAdClosed();
        }

    }
}
