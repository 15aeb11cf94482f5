// Stand-in for Google Mobile Ads' InitializationStatus: carries nothing, the callers ignore it.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
