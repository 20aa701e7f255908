/*
 * When confirmed, saves the dialog's duration under "recordingTime" and then refreshes the labels
 * with only the second flag set.
 */
package app.home;

import android.content.DialogInterface;

import com.brivinex.backgroundcamera.AppPrefs;
import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;

import kotlin.jvm.internal.Ref;

public final class DurationConfirmListener implements DialogInterface.OnClickListener {
    public final Ref.IntRef selectedDuration;
    public final HomeScreenFragment fragment;

    public DurationConfirmListener(Ref.IntRef selectedDuration, HomeScreenFragment fragment) {
        this.selectedDuration = selectedDuration;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The value may be -1, which RecordingSwitchListener maps back to 10 when unlimited is
        // switched off.
        AppPrefs.mPref.edit().putInt("recordingTime", selectedDuration.element).apply();
        fragment.refreshSettingLabels(false, true, false, false);
    }
}
