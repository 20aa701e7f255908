/*
 * Routes each androidx lifecycle callback to an empty, overridable hook that runs after the super
 * call. View creation and onViewCreated first pass through an overload without the Bundle, so a
 * screen may override either that overload or the short hook. setResumed and getResumed give
 * Kotlin screens a resumed property, and writing to it runs the library onResume.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The screens' base over androidx Fragment. The screens override the lifecycle under short names
 * (A onCreate, B onCreateView, L onViewCreated, H onResume, D onDestroyView), each called from the
 * library member it stands for, and override onCreateView/onViewCreated without their Bundle.
 */
public class BaseFragment extends Fragment {
    /** Set by the screens whose code inlined a super call; the library call is made here. */
    public boolean B0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A(savedInstanceState);
    }

    /** onCreate. */
    public void A(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved state stops here: neither overload below nor B ever receives the Bundle.
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return B(inflater, container);
    }

    /** onCreateView. */
    public View B(LayoutInflater inflater, ViewGroup container) {
        // The default hook hands view creation back to the library and passes it a null Bundle.
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
        L(view);
    }

    /** onViewCreated. */
    public void L(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        H();
    }

    /** onResume. */
    public void H() {
    }

    /** Kotlin screens write {@code resumed = true} where their onResume inlined its super call. */
    public void setResumed(boolean resumed) {
        // Any write, true or false, runs the library onResume again.
        super.onResume();
    }

    public boolean getResumed() {
        return isResumed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        D();
    }

    /** onDestroyView. */
    public void D() {
    }
}
