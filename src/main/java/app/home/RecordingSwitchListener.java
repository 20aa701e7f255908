/*
 * Toggles the unlimited option in the duration dialog. Turning it on moves the slider to 0, then
 * sets the duration to -1 and disables the slider, either directly or by handing off to a rewarded
 * ad. Turning it off restores the saved duration, capped at 100, and shows it on the label.
 * Nothing is saved here; DurationConfirmListener writes the value on confirm.
 */
package app.home;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.brivinex.backgroundcamera.AppPrefs;
import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.material.slider.Slider;

import kotlin.ranges.RangesKt;

import databinding.DurationDialogBinding;

import rewards.RewardListener;

import kotlin.jvm.internal.Ref;

public final class RecordingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DurationDialogBinding sliderBinding;
    public final Ref.IntRef selectedDuration;

    public RecordingSwitchListener(HomeScreenFragment fragment, Ref.IntRef selectedDuration, DurationDialogBinding sliderBinding) {

        this.sliderBinding = sliderBinding;
        this.selectedDuration = selectedDuration;
        this.fragment = fragment;
    }

    public final HomeScreenFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Turning "Unlimited" to ON
            ((Slider) sliderBinding.durationSlider).setValue(0f); // Position marker at 0
            // This is the same preference the quality dialog checks; when it is true, no ad is
            // shown.
            boolean adFree = AppPrefs.mPref.getBoolean("j43lk5lk5j34l5k43j5hg5lk6j5lk34", false);
            if (adFree) {
                // -1 marks unlimited; DurationConfirmListener saves it as is, and the off branch
                // below maps it back to 10.
                selectedDuration.element = -1;
                ((Slider) sliderBinding.durationSlider).setEnabled(false);
                ((TextView) sliderBinding.durationLabel).setText("Time Limit : Unlimited");
            } else {
                RewardedInterstitialAd rewardedAd = fragment.rewardedAd;
                if (rewardedAd != null) {
                    // This branch leaves selectedDuration and the label as they are and hands both
                    // to RewardListener.
                    rewardedAd.show(fragment.requireActivity(), new RewardListener(selectedDuration, 5, sliderBinding));
                } else {
                    selectedDuration.element = -1;
                    ((Slider) sliderBinding.durationSlider).setEnabled(false);
                    ((TextView) sliderBinding.durationLabel).setText("Time Limit : Unlimited");
                }
            }

        } else {
            // Turning "Unlimited" to OFF
            int storedTime = AppPrefs.mPref.getInt("recordingTime", 10);
            // A missing key also gives 10; a saved -1 gives 10, and a saved 45 gives 45.
            selectedDuration.element = storedTime != -1 ? storedTime : 10;

            ((Slider) sliderBinding.durationSlider).setEnabled(true);
            // The cap applies only from above, so a saved 150 becomes 100 before it reaches the
            // slider.
            selectedDuration.element = RangesKt.coerceAtMost(selectedDuration.element, 100);
            ((Slider) sliderBinding.durationSlider).setValue(selectedDuration.element);

            ((TextView) sliderBinding.durationLabel).setText(fragment.getResources().getString(2132017367, selectedDuration.element));
        }
    }
}
