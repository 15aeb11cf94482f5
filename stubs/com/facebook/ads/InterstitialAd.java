// Stand-in for Audience Network's InterstitialAd: a load reports its result on the main looper; show()
// on a loaded ad reports displayed and then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;
    private boolean loaded = false;

    public InterstitialAd(Context context, String placementId) {
        // The stand-in serves no ads of its own, so it needs neither context nor placement id.
    }

    public InterstitialLoadAdConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadAdConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        // Kept for show(), which reports to the listener of the load that filled.
        this.adListener = config.adListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (AudienceNetworkAds.fill) {
                    loaded = true;
                    config.adListener.onAdLoaded(InterstitialAd.this);
                } else {
                    config.adListener.onError(InterstitialAd.this, new AdError("No fill"));
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return this.loaded;
    }

    public boolean show() {
        // Showing an ad that is not loaded does nothing, as the real service does.
        if (!this.loaded) {
            return false;
        }
        // An ad is shown once; it is used up at once and the user dismisses it later.
        this.loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.onInterstitialDisplayed(InterstitialAd.this);
                adListener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        return true;
    }

    public void destroy() {
        this.loaded = false;
    }

    /** Collects the listener for one interstitial load. */
    public static class InterstitialLoadAdConfigBuilder {
        private InterstitialAdListener adListener;

        public InterstitialLoadAdConfigBuilder withAdListener(InterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(this.adListener);
        }
    }

    /** One interstitial load's settings: the listener that gets its result and later events. */
    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener adListener;

        InterstitialLoadAdConfig(InterstitialAdListener adListener) {
            this.adListener = adListener;
        }
    }
}
