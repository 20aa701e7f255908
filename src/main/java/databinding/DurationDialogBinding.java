package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivinex.backgroundcamera.R;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

/**
 * View binding of duration_dialog. The slider and switch listeners read the duration label as
 * durationLabel, the same view as tvDurationLabel.
 */
public final class DurationDialogBinding {
    private final LinearLayout rootView;
    public final Slider durationSlider;
    public final TextView durationLabel;

    public DurationDialogBinding(LinearLayout rootView, Slider durationSlider, MaterialSwitch durationSwitch,
                                 TextView timeLabel, TextView tvDurationLabel) {
        this.rootView = rootView;
        this.durationSlider = durationSlider;
        this.durationLabel = tvDurationLabel;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DurationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.duration_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DurationDialogBinding bind(View root) {
        int id = R.id.durationSlider;
        Slider durationSlider = root.findViewById(id);
        if (durationSlider != null) {
            id = R.id.durationSwitch;
            MaterialSwitch durationSwitch = root.findViewById(id);
            if (durationSwitch != null) {
                id = R.id.timeLabel;
                TextView timeLabel = root.findViewById(id);
                if (timeLabel != null) {
                    id = R.id.tvDurationLabel;
                    TextView tvDurationLabel = root.findViewById(id);
                    if (tvDurationLabel != null) {
                        return new DurationDialogBinding((LinearLayout) root, durationSlider, durationSwitch, timeLabel, tvDurationLabel);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
