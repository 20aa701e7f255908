/*
 * Extends Material's dialog builder with final short-named methods that set the positive or
 * negative button or create the dialog. The two button setters return this as an
 * AlertDialogBuilder, so a chain keeps the subclass type and can end with d().
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Material's alert dialog builder, with the short names j/i/d for the positive and negative buttons and
 * create().
 */
public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    /** setPositiveButton. */
    public final AlertDialogBuilder j(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** setNegativeButton. */
    public final AlertDialogBuilder i(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    /** create. */
    public final AlertDialog d() {
        return create();
    }
}
