// Stand-in for Audience Network's InterstitialAdListener: adds the shown and dismissed events.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
