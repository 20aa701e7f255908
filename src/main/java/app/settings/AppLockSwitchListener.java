/*
 * Turns each change of the app-lock switch into a navigation to the lock screen, passing the mode
 * that screen should start in.
 */
package app.settings;

import android.widget.CompoundButton;

import androidx.navigation.fragment.NavHostFragment;

import com.brivinex.backgroundcamera.presentation.screens.settingsscreen.SettingsScreenFragment;
import com.brivinex.backgroundcamera.presentation.screens.settingsscreen.SettingsScreenFragmentDirections;

/**
 * Listeners of the settings screen's switches merged into one class; kind 0 is the app-lock
 * switch: switching it on goes to the lock screen to set a PIN, off to disable the lock.
 */
public final class AppLockSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsScreenFragment fragment;

    public AppLockSwitchListener(int kind, SettingsScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked maps to SET_PASSWORD and unchecked to DISABLE_PASSWORD, two of the modes
        // LockScreenViewModel accepts. The listener also fires on setChecked calls made in code,
        // so the switch's initial state must be set before the listener is attached.
        NavHostFragment.findNavController(fragment).navigate(SettingsScreenFragmentDirections.Companion
                .actionSettingFragmentToChangePasswordFragment(isChecked ? "SET_PASSWORD" : "DISABLE_PASSWORD"));
    }
}
