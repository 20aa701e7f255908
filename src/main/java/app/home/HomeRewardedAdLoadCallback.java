package app.home;

import android.util.Log;

import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Stores the loaded ad on the fragment, or null on failure. The field therefore always reflects
 * the latest load result.
 */
public final class HomeRewardedAdLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final HomeScreenFragment fragment;

    public HomeRewardedAdLoadCallback(HomeScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError adError) {
        u5.g_2.e("adError", adError);
        Log.d(this.fragment.logTag, "Ad failed to load: " + adError);
        this.fragment.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        u5.g_2.e("ad", ad);
        Log.d(this.fragment.logTag, "Ad was loaded.");
        this.fragment.rewardedAd = ad;
        // Attached right after loading, so the fragment's reference is also cleared when the ad is
        // dismissed or fails to show.
        ad.setFullScreenContentCallback(new HomeAdFullScreenCallback(this.fragment));
    }
}
