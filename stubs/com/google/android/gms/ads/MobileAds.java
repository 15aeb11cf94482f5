// Stand-in for Google Mobile Ads' MobileAds: initialization that completes on the main looper, and the
// switch that decides whether loads fill (they do not unless a test says so).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    // Read by AdView and InterstitialAd when a posted load result runs.
    static boolean fill = false;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }

    /** Test hook: true makes every later AdMob load fill; false (the default) gives no fill. */
    public static void setFillForTest(boolean fill) {
        MobileAds.fill = fill;
    }
}
