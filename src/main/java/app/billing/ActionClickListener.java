/*
 * A dialog click handler whose action is fixed by an integer kind given at construction. Kinds 0
 * and 1 run the positive or negative callback of a ConfirmDialogFragment. Any other kind opens the
 * overlay-permission settings screen through a HomeScreenFragment's result launcher.
 */
package app.billing;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the positive callback, 1 the negative one, and any
     * other value opens the settings screen. For 0 and 1 the target must be a
     * ConfirmDialogFragment, otherwise a HomeScreenFragment, or the cast in onClick throws
     * ClassCastException.
     */
    public final int kind;
    public final Fragment target;

    public ActionClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int selectedKind = this.kind;
        Fragment fragment = this.target;
        switch (selectedKind) {
            case 0:
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) fragment;
                u5.g_2.e("this$0", confirmDialogFragment);
                // The callback is read when the button is pressed, so it may be assigned after the
                // dialog is built; when it is null the click does nothing here.
                kotlin.jvm.functions.Function0 callback = confirmDialogFragment.onPositive;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                ConfirmDialogFragment negativeDialogFragment = (ConfirmDialogFragment) fragment;
                u5.g_2.e("this$0", negativeDialogFragment);
                kotlin.jvm.functions.Function0 negativeCallback = negativeDialogFragment.onNegative;
                if (negativeCallback != null) {
                    negativeCallback.invoke();
                    return;
                }
                return;
            default:
                HomeScreenFragment homeScreenFragment = (HomeScreenFragment) fragment;
                u5.g_2.e("this$0", homeScreenFragment);
                // If getContext returns null, the URI text becomes "package:null".
                Context context = homeScreenFragment.getContext();
                // Opens the system screen for granting the overlay permission to this app
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + (context != null ? context.getPackageName() : null)));
                homeScreenFragment.getResultLauncher().launch(intent);
                // Only this branch dismisses the dialog itself.
                dialogInterface.dismiss();
                return;
        }
    }
}
