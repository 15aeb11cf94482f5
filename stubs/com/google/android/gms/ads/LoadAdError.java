// Stand-in for Google Mobile Ads' LoadAdError: what a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError {
}
