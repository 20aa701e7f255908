// Stand-in for Google Mobile Ads' RewardItem (play-services-ads is not available here): the reward handed to
// OnUserEarnedRewardListener; the app reads nothing from it.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
