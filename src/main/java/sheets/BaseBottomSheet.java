/*
 * Subclasses override the Bundle-free overloads; the framework calls the Bundle versions, which
 * forward to them.
 */
package sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Material's BottomSheetDialogFragment as the sheets use it: onCreateView/onViewCreated without
 * their Bundle.
 */
public class BaseBottomSheet extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The saved state is not passed to the superclass here.
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The superclass runs first, then the hook; the saved state never reaches subclasses.
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }
}
