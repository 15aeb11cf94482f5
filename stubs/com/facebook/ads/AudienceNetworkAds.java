// Stand-in for Audience Network's AudienceNetworkAds, holding only the switch that decides whether
// loads fill (they do not unless a test says so).
package com.facebook.ads;

public class AudienceNetworkAds {
    // Read by AdView and InterstitialAd when a posted load result runs.
    static boolean fill = false;

    private AudienceNetworkAds() {
    }

    /** Test hook: true makes every later Audience Network load fill; false (the default) gives no fill. */
    public static void setFillForTest(boolean fill) {
        AudienceNetworkAds.fill = fill;
    }
}
