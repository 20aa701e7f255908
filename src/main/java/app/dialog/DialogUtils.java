/*
 * Builds a loading dialog from the dialog_loading layout, with the message set into its
 * loadingMessage view.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivinex.backgroundcamera.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * A loading dialog showing the message. It cannot be cancelled: the caller shows it and
     * dismisses it when the work is done.
     */
    public static AlertDialog createLoadingDialog(Context context, LayoutInflater inflater, String message) {
        // Inflated without a parent, so the dialog is the view's only container.
        View view = inflater.inflate(R.layout.dialog_loading, null, false);
        ((TextView) view.findViewById(R.id.loadingMessage)).setText(message);
        // With setCancelable(false), back presses and outside touches leave the dialog open, so it
        // stays on screen until the caller dismisses it.
        return new MaterialAlertDialogBuilder(context).setView(view).setCancelable(false).create();
    }
}
