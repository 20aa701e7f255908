// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not available here): initialize calls its
// listener. Ads here are never filled unless a test sets testFill; loads then fail as "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Test hook: when true, ad loads succeed; by default every load fails with "no fill". */
    public static volatile boolean testFill = false;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
