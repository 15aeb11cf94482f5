// Stand-in for Google Mobile Ads' AdListener: ad events, each empty so callers override only what they
// need.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
