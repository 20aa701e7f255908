/*
 * Keeps the chosen duration and its label in step with the slider.
 */
package app.home;

import android.widget.TextView;

import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;
import com.google.android.material.slider.Slider;

import databinding.DurationDialogBinding;

import kotlin.jvm.internal.Ref;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final Ref.IntRef selectedDuration;
    public final DurationDialogBinding sliderBinding;
    public final HomeScreenFragment fragment;

    public SliderChangeListener(HomeScreenFragment fragment, Ref.IntRef selectedDuration, DurationDialogBinding sliderBinding) {
        this.selectedDuration = selectedDuration;
        this.sliderBinding = sliderBinding;
        this.fragment = fragment;
    }

    public final void onSliderChanged(Object slider, float value) {
        // Clamps to 0..100, and the int cast drops the fraction: 42.7 gives 42, 130 gives 100, and
        // -3 gives 0.
        int clampedValue = (int) Math.max(0f, Math.min(value, 100f));
        selectedDuration.element = clampedValue;
        String labelText = fragment.getResources().getString(2132017367, selectedDuration.element);
        ((TextView) sliderBinding.durationLabel).setText(labelText);
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // fromUser is ignored, so values set from code update the duration and label just as drags
        // do.
        onSliderChanged(slider, value);
    }
}
