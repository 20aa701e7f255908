package W0;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * androidx DialogFragment under the short names its subclasses use: X() builds the dialog, d0 is the
 * arguments bundle, Q() is requireContext() and a0(...) shows it.
 */
public class n_2 extends DialogFragment {
    /** The arguments, kept as the library keeps them. */
    public Bundle d0;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        d0 = args;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return X();
    }

    /** onCreateDialog. */
    public Dialog X() {
        return super.onCreateDialog(null);
    }

    /** requireContext. */
    public final Context Q() {
        return requireContext();
    }

    /** show. */
    public final void a0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
