package app.home;

import android.content.DialogInterface;

import com.brivinex.backgroundcamera.AppPrefs;
import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;

import u5.m_2;

public final class DurationConfirmListener implements DialogInterface.OnClickListener {
    public final m_2 selectedDuration;
    public final HomeScreenFragment fragment;

    public DurationConfirmListener(m_2 selectedDuration, HomeScreenFragment fragment) {
        this.selectedDuration = selectedDuration;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Saves whatever the toggle or slider left, including -1 for unlimited.
        AppPrefs.mPref.edit().putInt("recordingTime", selectedDuration.X).apply();
        // Unlike the quality confirm, this sets only the second flag.
        fragment.refreshSettingLabels(false, true, false, false);
    }
}
