package app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * The screens' base over androidx Fragment. The screens override and call Fragment members under
 * short names and override onCreateView/onViewCreated without their Bundle;
 * each of those names is one line onto the library member it stands for.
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
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return B(inflater, container);
    }

    /** onCreateView. */
    public View B(LayoutInflater inflater, ViewGroup container) {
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

    /** getContext. */
    public final Context k() {
        return getContext();
    }

    /** requireContext. */
    public final Context Q() {
        return requireContext();
    }

    /** requireActivity. */
    public final FragmentActivity P() {
        return requireActivity();
    }

    /** The fragment manager dialogs are shown with. */
    public final FragmentManager j() {
        return getParentFragmentManager();
    }

    /** getLayoutInflater. */
    public final LayoutInflater l() {
        return getLayoutInflater();
    }

    /** getResources. */
    public final Resources o() {
        return getResources();
    }

    /** getViewLifecycleOwner. */
    public final LifecycleOwner q() {
        return getViewLifecycleOwner();
    }

    /** registerForActivityResult, with the arguments in the other order. */
    public final <I, O> ActivityResultLauncher<I> O(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }
}
