// Stand-in for Google Mobile Ads' AdRequest: an empty request, since the stand-in networks need no
// targeting data.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    /** Builds the empty request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
