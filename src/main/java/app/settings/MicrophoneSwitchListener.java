package app.settings;

import android.widget.CompoundButton;

import com.bumptech.glide.d_2;

/**
 * Stores whether videos are recorded with sound, under "video_microphone_state".
 */
public final class MicrophoneSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        d_2.a.edit().putBoolean("video_microphone_state", isChecked).apply();
    }
}
