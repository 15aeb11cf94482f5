/*
 * Lets a caller continue once an interstitial closes, is skipped, or fails to load.
 */
package com.bravolin.allstatusdownloader.ads;

public interface AdCallback {
    void onAdClosed();

    void onAdFailed();

}
