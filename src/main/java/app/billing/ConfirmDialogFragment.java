/*
 * Builds a two-button alert dialog from string arguments and sends each button to one of two
 * optional callbacks held in public fields.
 */
package app.billing;

import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.os.BaseBundle;

public final class ConfirmDialogFragment extends DialogFragment {
    /**
     * Run by ActionClickListener kinds 1 and 0. Either may stay null, and both are read when a
     * button is pressed, not when the dialog is created.
     */
    public kotlin.jvm.functions.Function0 onNegative;
    public kotlin.jvm.functions.Function0 onPositive;

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        BaseBundle titleArgs = getArguments();
        String titleValue;
        // Each text has a fallback when the arguments are absent or lack the key: the title and
        // message become empty, and the buttons become "OK" and "Cancel". For example, a bundle
        // holding only "title" yields that title, an empty message and OK/Cancel buttons.
        String title = (titleArgs == null || (titleValue = titleArgs.getString("title")) == null) ? "" : titleValue;
        BaseBundle messageArgs = getArguments();
        String messageValue;
        String message = (messageArgs == null || (messageValue = messageArgs.getString("message")) == null) ? "" : messageValue;
        BaseBundle positiveArgs = getArguments();
        String positiveValue;
        String positiveText = (positiveArgs == null || (positiveValue = positiveArgs.getString("positive_text")) == null) ? "OK" : positiveValue;
        BaseBundle negativeArgs = getArguments();
        String negativeValue;
        String negativeText = (negativeArgs == null || (negativeValue = negativeArgs.getString("negative_text")) == null) ? "Cancel" : negativeValue;
        app.dialog.AlertDialogBuilder alertDialogBuilder = new app.dialog.AlertDialogBuilder(requireContext());
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        // Kind 0 ties the positive text to onPositive, and kind 1 ties the negative text to
        // onNegative.
        alertDialogBuilder.j(positiveText, new ActionClickListener(0, this));
        alertDialogBuilder.i(negativeText, new ActionClickListener(1, this));
        return alertDialogBuilder.d();
    }
}
