package app.home;

import android.util.Log;

import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Logs full-screen ad events for the home screen. Once the ad is dismissed or fails to show, the
 * fragment's rewardedAd is cleared so the fragment stops holding that instance.
 */
public final class HomeAdFullScreenCallback extends FullScreenContentCallback {
    public final HomeScreenFragment fragment;

    public HomeAdFullScreenCallback(HomeScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        Log.d(this.fragment.logTag, "Ad was clicked.");
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        Log.d(this.fragment.logTag, "Ad dismissed fullscreen content.");
        // Cleared on dismissal so an ad that was already shown is not kept for reuse.
        this.fragment.rewardedAd = null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        u5.g_2.e("adError", adError);
        Log.e(this.fragment.logTag, "Ad failed to show fullscreen content.");
        this.fragment.rewardedAd = null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        Log.d(this.fragment.logTag, "Ad recorded an impression.");
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Log.d(this.fragment.logTag, "Ad showed fullscreen content.");
    }
}
