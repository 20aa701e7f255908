/*
 * Shows the list of saved recordings and loads them in the background. The constructor sets up a
 * lazily created RecordingsViewModel and registers an activity result launcher. A sets fade
 * transitions. B inflates the layout and builds the binding. L wires the list, shows a loading
 * dialog, starts the load and starts the collectors. D drops the binding. The binding is the
 * shared state: B sets it, L reads it, and D nulls it, so L depends on B having run first.
 */
package com.brivinex.backgroundcamera.presentation.screens.recordingscreen;

import callbacks.FragmentCallbackFactory;

import androidx.lifecycle.ViewModelLazy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.dialog.DialogUtils;

import app.video.LoadVideosTask;
import app.video.RecordingsViewModel;

import databinding.FragmentRecordingsBinding;

import app.videohistory.ui.RecordingsAdapter;

import app.home.DialogActionListener;

import app.lockscreen.ViewModelOwnerSupplier;

import app.ui.ToastHelper;

import app.recordings.RecordingsClickListener;
import app.recordings.StartedLifecycleCollector;
import app.recordings.VideoLoadingCollector;

import results.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import app.fragment.BaseFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.videohistory.ui.RecordingsScreenHolder;

import com.brivinex.backgroundcamera.R;

import com.google.android.material.appbar.AppBarLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.transition.MaterialFadeThrough;

import kotlin.reflect.KClass;
import u5.g_2;

public final class RecordingsScreenFragment extends BaseFragment {
    /**
     * Non-null only between B and D, so every read in L checks it for null first.
     */
    public FragmentRecordingsBinding binding;
    /**
     * Built once per fragment instance, so the same adapter outlives view recreation and L
     * reattaches it to each new RecyclerView.
     */
    public final RecordingsAdapter adapter = new RecordingsAdapter(new RecordingsScreenHolder(this));
    /**
     * Nothing is created here: the view model is resolved on the first getValue call, which
     * happens in getViewModel.
     */
    public final ViewModelLazy viewModelDelegate;
    public final ActivityResultLauncher activityLauncher;

    public RecordingsScreenFragment() {
        KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecordingsViewModel.class);
        ViewModelOwnerSupplier viewModelOwnerSupplier = new ViewModelOwnerSupplier(1, this);
        ViewModelOwnerSupplier viewModelOwnerSupplier2 = new ViewModelOwnerSupplier(2, this);
        ViewModelOwnerSupplier viewModelOwnerSupplier3 = new ViewModelOwnerSupplier(3, this);
        // The suppliers differ only by their integer tag, and they are passed to ViewModelLazy in
        // the order 1, 3, 2.
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, viewModelOwnerSupplier, viewModelOwnerSupplier3, viewModelOwnerSupplier2);
        ResultContract activityResultContract = new ResultContract(1);
        // Registration happens in the constructor because activity result launchers must be
        // registered before the fragment is created.
        this.activityLauncher = registerForActivityResult(activityResultContract, new FragmentCallbackFactory(13, this));
    }

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        // Exit and enter each get their own MaterialFadeThrough instance rather than sharing one
        // object.
        MaterialFadeThrough transition = new MaterialFadeThrough();
        setExitTransition(transition);
        MaterialFadeThrough secondTransition = new MaterialFadeThrough();
        setEnterTransition(secondTransition);
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup viewGroup) {
        g_2.e("inflater", inflater);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_recordings, viewGroup, false);
        // Holds the ID of the first missing child so that the exception can name it.
        int i;
        // Each lookup runs only if the previous view was found, so the chain stops at the first
        // missing view. For example, if btnHistory is absent, i becomes R.id.btnHistory and the
        // message ends with that view's resource name.
        AppBarLayout appBarLayout = (AppBarLayout) ToastHelper.findChildViewById(inflate, R.id.app_bar_layout);
        if (appBarLayout != null) {
            Button button = (Button) ToastHelper.findChildViewById(inflate, R.id.btnHistory);
            if (button != null) {
                TextView textView = (TextView) ToastHelper.findChildViewById(inflate, R.id.disclaimerText);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) ToastHelper.findChildViewById(inflate, R.id.gridContainer);
                    if (linearLayout != null) {
                        RecyclerView recyclerView = (RecyclerView) ToastHelper.findChildViewById(inflate, R.id.recycler_view);
                        if (recyclerView != null) {
                            TextView textView2 = (TextView) ToastHelper.findChildViewById(inflate, R.id.tv_empty_message);
                            if (textView2 != null) {
                                TextView textView3 = (TextView) ToastHelper.findChildViewById(inflate, R.id.tv_recording_count);
                                if (textView3 != null) {
                                    TextView textView4 = (TextView) ToastHelper.findChildViewById(inflate, R.id.tv_recording_info);
                                    if (textView4 != null) {
                                        // The app bar is checked but not stored, and the root view
                                        // is cast to ConstraintLayout, so the layout root must be
                                        // of that type.
                                        this.binding = new FragmentRecordingsBinding((ConstraintLayout) inflate, button, textView, linearLayout, recyclerView, textView2, textView3, textView4);
                                        return inflate;
                                    } else {
                                        i = R.id.tv_recording_info;
                                    }
                                } else {
                                    i = R.id.tv_recording_count;
                                }
                            } else {
                                i = R.id.tv_empty_message;
                            }
                        } else {
                            i = R.id.recycler_view;
                        }
                    } else {
                        i = R.id.gridContainer;
                    }
                } else {
                    i = R.id.disclaimerText;
                }
            } else {
                i = R.id.btnHistory;
            }
        } else {
            i = R.id.app_bar_layout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void D() {
        this.B0 = true;
        // Clearing the binding stops the fragment from holding views after they are destroyed, and
        // later reads see null.
        this.binding = null;
    }

    @Override
    public final void L(View view) {
        g_2.e("view", view);
        FragmentRecordingsBinding fragmentRecordingsBinding = this.binding;
        if (fragmentRecordingsBinding != null) {
            RecyclerView recyclerView = (RecyclerView) fragmentRecordingsBinding.recyclerView;
            if (recyclerView != null) {
                requireContext();
                // A RecyclerView shows no items without a layout manager. This one is a
                // LinearLayoutManager built from the fragment's context.
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                recyclerView.setAdapter(this.adapter);
            }
        }
        Context context = requireContext();
        LayoutInflater layoutInflater = getLayoutInflater();
        g_2.d("getLayoutInflater(...)", layoutInflater);
        // The dialog is created and shown before loading starts, and it is handed to
        // VideoLoadingCollector below.
        AlertDialog loadingDialog = DialogUtils.createLoadingDialog(context, layoutInflater, "Loading videos, Please Wait...");
        Log.d("myTag", "load video");
        loadingDialog.show();
        RecordingsViewModel viewModel = getViewModel();
        viewModel.getClass();
        // The load runs on the IO dispatcher in the view model's scope, so it is not cancelled
        // when the view is destroyed. Each call to L starts a new load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadVideosTask(viewModel, null));
        // The collector runs in the view lifecycle scope, so it is cancelled together with the
        // view, whereas the load above keeps running.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoLoadingCollector(this, loadingDialog, null));
        FragmentRecordingsBinding fragmentRecordingsBinding2 = this.binding;
        Button button;
        if (fragmentRecordingsBinding2 != null && (button = (Button) fragmentRecordingsBinding2.button) != null) {
            button.setOnClickListener(new RecordingsClickListener(0, this));
        }
        // This collector uses the same view lifecycle scope and stops with the view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartedLifecycleCollector(this, null));
        SharedPreferences sharedPreferences = com.brivinex.backgroundcamera.AppPrefs.mPref;
        // If AppPrefs.mPref has not been set, the method ends here with the NullPointerException
        // from throw null, and the storage dialog is never reached.
        if (sharedPreferences == null) {
            g_2.i("mPref");
            throw null;
        }
        // The flag defaults to true, so the dialog appears when the key is absent. Nothing in this
        // class writes the key, so the dialog appears on each view creation until something else
        // sets the flag to false.
        if (sharedPreferences.getBoolean("show_scoped_storage_dialog", true)) {
            androidx.fragment.app.FragmentActivity activity = requireActivity();
            app.dialog.AlertDialogBuilder builder = new app.dialog.AlertDialogBuilder(activity);
            builder.setTitle("Video Saved to App Storage!");
            builder.setMessage("Your videos are safely stored in the app's storage. \ud83d\udce6 This means no distortion or errors, even for longer recordings! \ud83d\udc4d\n\nWant to save it elsewhere? You can always do it manually. \ud83d\ude09\n\nEnjoy smooth, uninterrupted recordings with zero hassle! \ud83d\ude80");
            // The only button is labelled "Got it!" and is handled by a DialogActionListener with
            // tag 1.
            builder.j("Got it!", new DialogActionListener(1));
            builder.d().show();
        }
    }

    /**
     * The first call creates or retrieves the view model through viewModelDelegate, and later
     * calls return that same instance.
     */
    public final RecordingsViewModel getViewModel() {
        return (RecordingsViewModel) this.viewModelDelegate.getValue();
    }
}
