// Stand-in for Google Mobile Ads' AdListener: ad events, each empty so callers override only what they
// need. f() is closed, k() loaded, x() clicked.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void f() {
    }

    public void k() {
    }

    public void x() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
