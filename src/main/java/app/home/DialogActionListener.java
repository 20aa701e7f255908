package app.home;

import android.content.DialogInterface;

import com.brivinex.backgroundcamera.AppPrefs;

/**
 * The button index passed to onClick is never read, so every button of a dialog built with one
 * action behaves the same.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {

    /**
     * 0, 2 and 3 only dismiss the dialog; 1 also stops the scoped storage dialog from being shown again.
     * Any other value does nothing.
     */
    public final int action;

    public DialogActionListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1: //ScopedStorageDialog
                // Only action 1 persists anything: it stores false under this key before
                // dismissing, like the other cases.
                AppPrefs.mPref.edit().putBoolean("show_scoped_storage_dialog", false).apply();
                dialog.dismiss();
                break;
            case 2:
            case 3:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void onDialogAction(DialogInterface dialog, int which) {
    }

}
