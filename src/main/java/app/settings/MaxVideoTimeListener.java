/*
 * Maps the checked button of the max-time toggle group to 15, 30 or 45 minutes and writes the
 * choice to preferences in seconds.
 */
package app.settings;

import com.brivinex.backgroundcamera.AppPrefs;
import com.brivinex.backgroundcamera.presentation.screens.settingsscreen.SettingsScreenFragment;
import com.google.android.material.button.MaterialButtonToggleGroup;

import databinding.SettingsBinding;

/**
 * Stores the chosen max video time, in seconds, under "max_video_time".
 */
public final class MaxVideoTimeListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final SettingsScreenFragment fragment;

    public MaxVideoTimeListener(SettingsScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also reports the button that lost its check, and only the newly checked one is
        // stored.
        if (!isChecked) {
            return;
        }
        SettingsBinding binding = fragment.binding;
        int minutes;
        if (checkedId == binding.maxTime15Button.getId()) {
            minutes = 15;
        } else if (checkedId == binding.maxTime30Button.getId()) {
            minutes = 30;
        } else {
            // Any other id falls through to 45, not only the 45-minute button.
            minutes = 45;
        }
        // 30 minutes are stored as 1800; apply returns without waiting for the disk write.
        AppPrefs.mPref.edit().putInt("max_video_time", minutes * 60).apply();
    }
}
