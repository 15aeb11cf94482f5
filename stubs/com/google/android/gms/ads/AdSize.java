// Stand-in for Google Mobile Ads' AdSize: a banner's height in dp, with the adaptive banner factory the
// callers use.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** Adaptive banner size for the given width in dp: a phone-sized strip, taller on wide screens. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp >= 728 ? 90 : 50);
    }

    public int getHeight() {
        return this.height;
    }
}
