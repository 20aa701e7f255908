/*
 * Writes the reward into the IntRef shared with the dialog that created this listener, so that
 * dialog's later reads see it, and locks the slider UI.
 */
package rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import databinding.DurationDialogBinding;

import kotlin.jvm.internal.Ref;

/**
 * The reward of the duration dialog's rewarded ad (kind 5, the only one): the unlimited time limit,
 * with the slider disabled.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final Ref.IntRef selectedDuration;
    public final DurationDialogBinding sliderBinding;

    public RewardListener(Ref.IntRef selectedDuration, int kind, DurationDialogBinding sliderBinding) {
        this.selectedDuration = selectedDuration;
        this.sliderBinding = sliderBinding;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // -1 is the value the label below presents as Unlimited.
        selectedDuration.element = -1;
        // Disabled so the slider can no longer be dragged to another value.
        sliderBinding.durationSlider.setEnabled(false);
        sliderBinding.durationLabel.setText("Time Limit : Unlimited");
    }
}
