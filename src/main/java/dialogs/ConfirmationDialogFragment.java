/*
 * Builds a ConfirmDialogFragment in one call: the four texts go into its arguments Bundle under
 * fixed keys, and the positive action is set directly on the fragment's onPositive field before
 * the fragment is returned for the caller to show.
 */
package dialogs;

import android.os.Bundle;

import app.billing.ConfirmDialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * Makes the app's confirm dialog, app.billing.ConfirmDialogFragment, with its texts as arguments
 * and the action its positive button runs.
 */
public final class ConfirmationDialogFragment {
    private ConfirmationDialogFragment() {
    }

    public static ConfirmDialogFragment newInstance(String title, String message, String positiveText, String negativeText, Function0<?> onPositive) {
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("message", message);
        arguments.putString("positive_text", positiveText);
        arguments.putString("negative_text", negativeText);
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setArguments(arguments);
        // The action is stored in the field, not in the Bundle, and is kept exactly as given.
        fragment.onPositive = onPositive;
        return fragment;
    }
}
