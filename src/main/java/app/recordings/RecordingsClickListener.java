/*
 * On a click, reads the app-lock flag and navigates either to the lock destination with
 * CHECK_PASSWORD or straight to saveHistoryFragment. The fragment is held only so that its
 * NavController can be found.
 */
package app.recordings;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brivinex.backgroundcamera.R;
import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment;

/**
 * The recordings screen's History button (kind 0): opens the Recycle Bin, behind the lock screen
 * while the app lock is on.
 */
public final class RecordingsClickListener implements View.OnClickListener {
    public final RecordingsScreenFragment fragment;

    public RecordingsClickListener(int kind, RecordingsScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavController navController = NavHostFragment.findNavController(this.fragment);
        // The flag is read on every click, with false when the key is absent, so switching the
        // lock takes effect at the next click.
        if (com.brivinex.backgroundcamera.AppPrefs.mPref.getBoolean("isAppLocked", false)) {
            Bundle args = new Bundle();
            // The key and value match what LockScreenViewModel reads, so the lock screen starts in
            // its check mode.
            args.putString("lockModeArgs", "CHECK_PASSWORD");
            navController.navigate(R.id.menuCameraPreviewView, args);
        } else {
            navController.navigate(R.id.saveHistoryFragment);
        }
    }
}
