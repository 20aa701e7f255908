/*
 * Bridges a dialog button to a DispatchLambda: each click calls the action with the index fixed
 * when the listener was built, which kind 3 reads as 0 positive and 1 negative.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.util.DispatchLambda;

/** A dialog button that hands its button (0 positive, 1 negative) to a screen's action. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DispatchLambda action;
    public final int which;

    public DialogClickListener(DispatchLambda action, int which) {
        this.action = action;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        action.invoke(which);
    }
}
