/*
 * Shows a banner AdView and starts loading it through the Google Mobile Ads SDK. loadBannerAd
 * makes the view visible, starts MobileAds initialization with a listener that does nothing, and
 * issues a default AdRequest right after initialize returns rather than from the completion
 * callback.
 */
package com.bravolin.allstatusdownloader.util;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdHelper {
    public static void loadBannerAd(Context context, AdView adView) {
        adView.setVisibility(View.VISIBLE);
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
