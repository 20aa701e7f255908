// Stand-in for Google Mobile Ads' banner AdView (play-services-ads is not available here): an empty FrameLayout
// whose loads fail as "no fill" (delivered on the main looper) unless a test sets MobileAds.testFill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The size is ignored here; the SDK keeps it, and its loadAd throws IllegalStateException if
     * the size or ad unit id was never set.
     */
    public void setAdSize(AdSize adSize) {
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** A failed load answers later on the main looper, to the listener set by then (as the SDK does); a filled
     * one calls nothing, since the app listens for failures only. */
    public void loadAd(AdRequest request) {
        boolean fill = MobileAds.testFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null && !fill) {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }
}
