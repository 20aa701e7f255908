/*
 * Writes the microphone switch's state to preferences on every change; apply updates the stored
 * value at once and writes it to disk later.
 */
package app.settings;

import android.widget.CompoundButton;

import com.brivinex.backgroundcamera.AppPrefs;

/**
 * Stores whether videos are recorded with sound, under "video_microphone_state".
 */
public final class MicrophoneSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppPrefs.mPref.edit().putBoolean("video_microphone_state", isChecked).apply();
    }
}
