/*
 * Exposes the duration dialog's slider and label as final fields filled by the constructor from
 * views found elsewhere.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

/**
 * View binding of duration_dialog. The slider and switch listeners read the duration label as
 * durationLabel, the same view as tvDurationLabel.
 */
public final class DurationDialogBinding {
    public final Slider durationSlider;
    public final TextView durationLabel;

    public DurationDialogBinding(LinearLayout rootView, Slider durationSlider, MaterialSwitch durationSwitch,
                                 TextView timeLabel, TextView tvDurationLabel) {
        this.durationSlider = durationSlider;
        // durationLabel is tvDurationLabel, not timeLabel; the switch and timeLabel are passed in
        // but not kept.
        this.durationLabel = tvDurationLabel;
    }
}
