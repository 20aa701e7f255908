// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads is not available here); the app reads
// nothing from it.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
