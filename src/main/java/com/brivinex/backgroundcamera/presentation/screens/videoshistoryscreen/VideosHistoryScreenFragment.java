/*
 * Shows a list of videos loaded from a RecycleBin folder under the app's external Movies
 * directory. The layout is inflated and checked into a binding. The list then gets a vertical
 * linear layout manager and an adapter built with this fragment. Results posted to a LiveData go
 * to a handler while the view exists. Loading runs on the IO dispatcher in the view's lifecycle
 * scope, and a loading dialog is shown before it starts. The back and empty-bin buttons get click
 * listeners last.
 */
package com.brivinex.backgroundcamera.presentation.screens.videoshistoryscreen;

import app.util.DispatchLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.dialog.DialogUtils;

import app.videohistory.ui.VideosHistoryAdapter;

import app.ui.ToastHelper;

import app.videos.LoadRecycleBin;
import history.VideoClickListener;

import app.fragment.BaseFragment;

import observers.ResultObserver;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentVideosHistoryBinding;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import u5.g_2;

public final class VideosHistoryScreenFragment extends BaseFragment {
    /**
     * Null until onCreateView succeeds; each read in onViewCreated is followed by a throw when it
     * is still null, so the method never continues with a null binding.
     */
    public FragmentVideosHistoryBinding binding;
    public VideosHistoryAdapter adapter;
    /**
     * Set in onViewCreated as a RecycleBin child of the app's external Movies directory; this
     * class never creates the folder itself.
     */
    public File recycleBinDir;
    /**
     * Observed with the view lifecycle owner, so the observer added in onViewCreated is removed
     * when the view is destroyed.
     */
    public final MutableLiveData<java.util.List<app.model.VideoFile>> resultLiveData = new MutableLiveData<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        g_2.checkNotNullParameter("inflater", inflater);
        View onCreateView = inflater.inflate(2131558461, container, false);
        // i holds the ID of the view being checked, so the exception below names the first one
        // that is missing.
        int i = 2131361926;
        Button button = (Button) ToastHelper.findChildViewById(onCreateView, 2131361926);
        if (button != null) {
            i = 2131361920;
            MaterialButton materialButton = (MaterialButton) ToastHelper.findChildViewById(onCreateView, 2131361920);
            if (materialButton != null) {
                i = 2131362327;
                RecyclerView recyclerView = (RecyclerView) ToastHelper.findChildViewById(onCreateView, 2131362327);
                if (recyclerView != null) {
                    i = 2131362478;
                    TextView textView = (TextView) ToastHelper.findChildViewById(onCreateView, 2131362478);
                    if (textView != null) {
                        i = 2131362479;
                        TextView textView2 = (TextView) ToastHelper.findChildViewById(onCreateView, 2131362479);
                        if (textView2 != null) {
                            // The inflated root itself is cast to ConstraintLayout, so the
                            // layout's top element must be one.
                            ConstraintLayout constraintLayout = (ConstraintLayout) onCreateView;
                            this.binding = new FragmentVideosHistoryBinding(constraintLayout, button, materialButton, recyclerView, textView);
                            g_2.checkNotNullExpressionValue("getRoot(...)", constraintLayout);
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that view's ID.
        String resourceName = onCreateView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        g_2.checkNotNullParameter("view", view);
        // getExternalFilesDir returns a directory private to this app on external storage, inside
        // its Movies folder.
        File file = requireContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        this.recycleBinDir = new File(file, "RecycleBin");
        this.adapter = new VideosHistoryAdapter(this);
        FragmentVideosHistoryBinding binding = this.binding;
        if (binding == null) {
            g_2.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recycleList;
        requireContext();
        // LinearLayoutManager defaults to a vertical list, and it is set before the adapter is
        // attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        FragmentVideosHistoryBinding binding2 = this.binding;
        if (binding2 == null) {
            g_2.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2 = binding2.recycleList;
        VideosHistoryAdapter videosHistoryAdapter = this.adapter;
        if (videosHistoryAdapter == null) {
            g_2.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView2.setAdapter(videosHistoryAdapter);
        // Posted results are passed through ResultObserver to a DispatchLambda built with this
        // fragment.
        this.resultLiveData.observe(getViewLifecycleOwner(), new ResultObserver(new DispatchLambda(4, this), 1));
        Context requireContext = requireContext();
        LayoutInflater layoutInflater = getLayoutInflater();
        g_2.checkNotNullExpressionValue("getLayoutInflater(...)", layoutInflater);
        AlertDialog alertDialog = DialogUtils.createLoadingDialog(requireContext, layoutInflater, "Loading videos...");
        // The dialog is shown on the main thread before loading starts, and it is handed to the
        // loading coroutine together with this fragment.
        alertDialog.show();
        // The view's lifecycleScope cancels the load when the view is destroyed, and
        // Dispatchers.IO keeps the file work off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadRecycleBin(this, alertDialog, null));
        FragmentVideosHistoryBinding binding3 = this.binding;
        if (binding3 == null) {
            g_2.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both buttons use the same listener class with this fragment; they differ only in the
        // second argument, 0 here and 1 for the empty-bin button.
        binding3.btnBack.setOnClickListener(new VideoClickListener(this, 0));
        FragmentVideosHistoryBinding binding4 = this.binding;
        if (binding4 == null) {
            g_2.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.recycleEmptyButton.setOnClickListener(new VideoClickListener(this, 1));
    }
}
