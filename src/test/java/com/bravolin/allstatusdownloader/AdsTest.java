package com.bravolin.allstatusdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.activity.MainActivity;
import com.bravolin.allstatusdownloader.ads.AdCallback;
import com.bravolin.allstatusdownloader.model.ConfigData;
import com.bravolin.allstatusdownloader.util.AdHelper;
import com.bravolin.allstatusdownloader.util.PrefsUtils;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Ads: banners in a screen's ad holder, interstitials with their progress and rules, and AdHelper. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private int closed;
    private final AdCallback callback = new AdCallback() {
        @Override
        public void onAdClosed() {
            closed++;
        }

        @Override
        public void onAdFailed() {
        }
    };

    @After
    public void resetFill() {
        MobileAds.setFillForTest(false);
        AudienceNetworkAds.setFillForTest(false);
    }

    // No first-ad delay and no gap between interstitials, so only the rule under test holds an ad back.
    private static ConfigData config(boolean showAd) {
        ConfigData config = new ConfigData();
        config.setShowAd(showAd);
        config.setFirstAdShowTime(0.0);
        config.setAdsDuration(0.0);
        config.setAdsProgressDuration(1000L);
        return config;
    }

    private static void fill(boolean fill) {
        MobileAds.setFillForTest(fill);
        AudienceNetworkAds.setFillForTest(fill);
    }

    // The config must be saved before this: finishSetup's AdManager reads it once.
    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LinearLayout holder(MainActivity activity) {
        return activity.findViewById(R.id.llAdHolder);
    }

    private String lastBanner() {
        return PrefsUtils.getString(ctx, "lastBannerAdType", null);
    }

    @Test
    public void bannerFillsTheScreensAdHolder() {
        ConfigData config = config(true);
        config.setShowFbBanner(false);
        PrefsUtils.saveConfigData(config, ctx);
        fill(true);
        LinearLayout holder = holder(launch());
        assertEquals(View.VISIBLE, holder.getVisibility());
        assertEquals(1, holder.getChildCount());
        // The filled banner holds its ad.
        assertEquals(1, ((AdView) holder.getChildAt(0)).getChildCount());
    }

    @Test
    public void bannerNetworksAlternateAndNoFillHidesTheHolder() {
        PrefsUtils.saveConfigData(config(true), ctx);
        fill(true);
        // With no banner recorded the first is Facebook's, the next AdMob's.
        assertTrue(holder(launch()).getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals("facebook", lastBanner());
        LinearLayout second = holder(launch());
        assertTrue(second.getChildAt(0) instanceof AdView);
        assertEquals("adMob", lastBanner());
        assertEquals(View.VISIBLE, second.getVisibility());

        fill(false);
        assertEquals(View.GONE, holder(launch()).getVisibility());
    }

    @Test
    public void interstitialShowsAfterProgressThenClosesToCaller() {
        PrefsUtils.saveConfigData(config(true), ctx);
        fill(true);
        MainActivity activity = launch();
        activity.adManager.showInterstitial(callback);
        assertTrue(activity.adManager.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        // Still in the progress: nothing shown or recorded yet.
        assertTrue(activity.adManager.progressDialog.isShowing());
        assertEquals(0, closed);
        assertEquals(0L, PrefsUtils.getLong(ctx, "lastAdShowTime", 0L));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(activity.adManager.progressDialog.isShowing());
        assertTrue(PrefsUtils.getLong(ctx, "lastAdShowTime", 0L) > 0);
        assertEquals("facebook", PrefsUtils.getString(ctx, "lastAdType", null));
        assertEquals(1, closed);

        // A second show call within the progress leaves no progress on screen, and one ad shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        activity.adManager.showInterstitial(callback);
        activity.adManager.showInterstitial(callback);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        assertEquals(2, closed);
    }

    @Test
    public void showInterstitialFallsBackToOnAdClosedAtOnce() {
        // Throttled: an ad was shown just now and the gap is long, though one is loaded.
        ConfigData config = config(true);
        config.setAdsDuration(1e12);
        PrefsUtils.saveConfigData(config, ctx);
        PrefsUtils.putLong(ctx, "lastAdShowTime", System.currentTimeMillis());
        fill(true);
        MainActivity activity = launch();
        activity.adManager.showInterstitial(callback);
        assertEquals(1, closed);
        assertNull(activity.adManager.progressDialog);

        // Ads off: no banner, and a loaded interstitial is not shown.
        PrefsUtils.saveConfigData(config(false), ctx);
        PrefsUtils.putLong(ctx, "lastAdShowTime", 0L);
        activity = launch();
        assertEquals(0, holder(activity).getChildCount());
        activity.adManager.loadAdMobInterstitial();
        idle();
        activity.adManager.showInterstitial(callback);
        assertEquals(2, closed);
        assertNull(activity.adManager.progressDialog);

        // Nothing loaded: the caller goes on, and a new load starts that can fill for the next call.
        PrefsUtils.saveConfigData(config(true), ctx);
        fill(false);
        activity = launch();
        activity.adManager.showInterstitial(callback);
        assertEquals(3, closed);
        assertNull(activity.adManager.progressDialog);
        fill(true);
        idle();
        activity.adManager.showInterstitial(callback);
        assertTrue(activity.adManager.progressDialog.isShowing());
    }

    @Test
    public void adHelperShowsAndLoadsTheBanner() {
        fill(true);
        MainActivity activity = launch();
        AdView adView = new AdView(activity);
        // As with the real SDK, a banner needs its size before it loads.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, 320));
        adView.setVisibility(View.GONE);
        AdHelper.loadBannerAd(activity, adView);
        assertEquals(View.VISIBLE, adView.getVisibility());
        idle();
        assertEquals(1, adView.getChildCount());
    }
}
