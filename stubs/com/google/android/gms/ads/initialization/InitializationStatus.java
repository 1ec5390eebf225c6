// Stand-in for the Google Mobile Ads SDK (AdMob): the status handed to the initialization callback.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
