/*
 * Saves the quality picked in the dialog under the front or back key, as chosen by cameraFacing,
 * and then refreshes the quality labels.
 */
package app.home;

import android.content.DialogInterface;

import com.brivinex.backgroundcamera.AppPrefs;
import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;

import kotlin.jvm.internal.Ref;

public final class QualityConfirmListener implements DialogInterface.OnClickListener {
    public final int cameraFacing;
    public final Ref.ObjectRef selectedQuality;
    public final HomeScreenFragment fragment;

    public QualityConfirmListener(int cameraFacing, Ref.ObjectRef selectedQuality, HomeScreenFragment fragment) {
        this.cameraFacing = cameraFacing;
        this.selectedQuality = selectedQuality;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 selects the front key; any other value writes the back camera's quality.
        if (cameraFacing == 0) {
            AppPrefs.mPref.edit().putString("front_camera_recorder_quality", (String) selectedQuality.element).apply();
        } else {
            AppPrefs.mPref.edit().putString("back_camera_recorder_quality", (String) selectedQuality.element).apply();
        }
        // element is cast to String, so it must hold the tag string that the option listeners
        // store.
        fragment.refreshSettingLabels(true, false, false, false);
    }
}
