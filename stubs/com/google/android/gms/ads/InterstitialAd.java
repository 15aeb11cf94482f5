// Stand-in for Google Mobile Ads' InterstitialAd: a load reports its result on the main looper, and
// show() shows a loaded ad, which then reports closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
        // The stand-in shows nothing of its own, so it needs no context.
    }

    public void setAdUnitId(String adUnitId) {
        // The stand-in serves no ads of its own, so the unit id is not used.
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Callers set the listener after loadAd, so it is read when the posted result runs.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (MobileAds.fill) {
                    loaded = true;
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(new LoadAdError());
                }
            }
        });
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void show() {
        // Showing an ad that is not loaded does nothing, as the real service does.
        if (!this.loaded) {
            return;
        }
        // An ad is shown once; it is used up at once and the user closes it later.
        this.loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.onAdClosed();
            }
        });
    }
}
