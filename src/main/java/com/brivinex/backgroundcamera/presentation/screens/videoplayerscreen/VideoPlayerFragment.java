/*
 * Plays one video whose URI comes from a shared PlayerViewModel. The URI is read when the fragment
 * is created. The inflated layout is checked view by view into a binding, and a surface callback
 * is attached so the video can be drawn on the surface view. Playback state goes through a
 * LiveData that an observer watches for as long as the view exists. Starting playback sets that
 * state to true and launches a main-thread coroutine that tracks progress. Speed is kept as an
 * integer in tenths and shown in a label that fades in on each change.
 */
package com.brivinex.backgroundcamera.presentation.screens.videoplayerscreen;

import base.EndAction;
import base.ViewModelLazy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import binding.FragmentBinding;

import kotlinx.coroutines.internal.MainDispatcherLoader;


import app.lockscreen.ViewModelOwnerSupplier;

import app.ui.ToastHelper;

import app.player.PlaybackProgressUpdater;
import app.player.PlaybackStateObserver;
import playback.PlayerViewModel;
import app.player.SurfaceCallback;

import app.fragment.BaseFragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.transition.MaterialFadeThrough;

import u5.g_2;
import kotlin.jvm.internal.Reflection;

public final class VideoPlayerFragment extends BaseFragment {
   /**
    * Null until onCreateView succeeds; onViewCreated and updateSpeedLabel check it for null before
    * each use.
    */
   public FragmentBinding binding;
   public Uri videoUri;
   /**
    * Null until assigned; setPlaybackSpeed takes its player as an argument instead of reading this
    * field.
    */
   public MediaPlayer mediaPlayer;
   /**
    * Job from the latest startPlayback call; each call replaces the reference with a new job.
    */
   public Job playbackJob;
   /**
    * Cancelled at the start of every updateSpeedLabel call, before the label is redrawn.
    */
   public Job speedJob;
   /**
    * Resolves the PlayerViewModel on the first getValue call, which onCreate makes to copy the
    * video URI.
    */
   public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), new ViewModelOwnerSupplier(4, this));
   // Playback speed in tenths (10 = 1.0x).
   public int playbackSpeed = 10;
   /**
    * Set to TRUE after a successful start and to FALSE when starting throws; onViewCreated
    * observes it with the view lifecycle owner, so the observer is removed when the view is
    * destroyed.
    */
   public final MutableLiveData playingState = new MutableLiveData();
   /**
    * Created once per fragment with a reference to it, and registered on the surface holder in
    * onViewCreated.
    */
   public final SurfaceCallback surfaceCallback = new SurfaceCallback(this);

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Fade-through is set as the shared-element enter transition, so it applies only when the
      // fragment is entered with shared elements.
      MaterialFadeThrough transition = new MaterialFadeThrough();
      this.setSharedElementEnterTransition(transition);
      // The URI is copied once here, so a later change to the view model's field does not reach
      // this fragment.
      this.videoUri = ((PlayerViewModel) this.viewModel$delegate.getValue()).videoUri;
      Log.e("myTag", "videoPlayer created");
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      g_2.checkNotNullParameter("inflater", inflater);
      View onCreateView = inflater.inflate(2131558460, container, false);
      // i always holds the ID of the view being looked up, so a failed lookup leaves that ID for
      // the exception below; e.g. if the close button is missing, i is 2131361926 when control
      // falls out of the nest.
      int i = 2131361882;
      RelativeLayout boardsRelativeLayout = (RelativeLayout)ToastHelper.findChildViewById(onCreateView, 2131361882);
      if (boardsRelativeLayout != null) {
         i = 2131361926;
         Button closeButton = (Button)ToastHelper.findChildViewById(onCreateView, 2131361926);
         if (closeButton != null) {
            i = 2131361927;
            Button decreaseSpeedButton = (Button)ToastHelper.findChildViewById(onCreateView, 2131361927);
            if (decreaseSpeedButton != null) {
               i = 2131361933;
               Button deletePost = (Button)ToastHelper.findChildViewById(onCreateView, 2131361933);
               if (deletePost != null) {
                  i = 2131361937;
                  ImageButton increaseSpeedButton = (ImageButton)ToastHelper.findChildViewById(onCreateView, 2131361937);
                  if (increaseSpeedButton != null) {
                     i = 2131361944;
                     Button normalSpeedButton = (Button)ToastHelper.findChildViewById(onCreateView, 2131361944);
                     if (normalSpeedButton != null) {
                        i = 2131361973;
                        ConstraintLayout playerLayout = (ConstraintLayout)ToastHelper.findChildViewById(onCreateView, 2131361973);
                        if (playerLayout != null) {
                           i = 2131362344;
                           SeekBar playerSeekBar = (SeekBar)ToastHelper.findChildViewById(onCreateView, 2131362344);
                           if (playerSeekBar != null) {
                              i = 2131362493;
                              TextView settingsTextView = (TextView)ToastHelper.findChildViewById(onCreateView, 2131362493);
                              if (settingsTextView != null) {
                                 i = 2131362525;
                                 TextView speedLabel = (TextView)ToastHelper.findChildViewById(onCreateView, 2131362525);
                                 if (speedLabel != null) {
                                    i = 2131362532;
                                    TextView speedTextView = (TextView)ToastHelper.findChildViewById(onCreateView, 2131362532);
                                    if (speedTextView != null) {
                                       i = 2131362533;
                                       TextView speedValue = (TextView)ToastHelper.findChildViewById(onCreateView, 2131362533);
                                       if (speedValue != null) {
                                          i = 2131362539;
                                          SurfaceView surfaceView = (SurfaceView)ToastHelper.findChildViewById(onCreateView, 2131362539);
                                          if (surfaceView != null) {
                                             // All thirteen child views were found, so the binding
                                             // is built with the inflated root cast to
                                             // FrameLayout.
                                             this.binding = new FragmentBinding((FrameLayout)onCreateView, boardsRelativeLayout, closeButton, decreaseSpeedButton, deletePost, increaseSpeedButton, normalSpeedButton, playerLayout, playerSeekBar, settingsTextView, speedLabel, speedTextView, speedValue, surfaceView);
                                             return onCreateView;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the resource name is resolved from the ID left
      // in i.
      String resourceName = onCreateView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view) {
      g_2.checkNotNullParameter("view", view);
      FragmentBinding binding = this.binding;
      SurfaceHolder holder = null;
      if (binding != null) {
         SurfaceView surfaceView = binding.surfaceView;
         if (surfaceView != null) {
            // SurfaceHolder creates the surface asynchronously, so the registered callback, not
            // this method, is told when the surface can be drawn on.
            holder = surfaceView.getHolder();
         }

         if (holder != null) {
            holder.addCallback(this.surfaceCallback);
         }
      }

      // Tying the observer to the view lifecycle owner stops updates once the view is destroyed,
      // while the fragment itself may live on.
      this.playingState.observe(this.getViewLifecycleOwner(), new PlaybackStateObserver(0, this));
   }

   /**
    * Cancels any earlier speed job and clears the running animation first, so quick changes
    * restart the fade instead of stacking. The speed is then shown as tenths divided by ten: 15
    * gives 1.5 and the text "1.5x", and the default 10 gives "1.0x".
    */
   public final void updateSpeedLabel() {
      Job job = this.speedJob;
      if (job != null) {
         job.cancel(null);
      }

      FragmentBinding binding = this.binding;
      TextView label;
      if (binding != null) {
         label = binding.speedLabel;
      } else {
         label = null;
      }

      if (label != null) {
         label.clearAnimation();
      }

      float speed = (float)this.playbackSpeed / 10;
      // The binding is read again and null-checked, so nothing is shown once the view is gone.
      binding = this.binding;
      if (binding != null) {
         label = binding.speedLabel;
      } else {
         label = null;
      }

      if (label != null) {
         String text = speed + "x";
         label.setText(text);
         label.setVisibility(View.VISIBLE);
         label.setAlpha(0.0F);
         // Fades from alpha 0 to 1 over 500 ms, then runs EndAction with this fragment and the
         // label.
         label.animate().alpha(1.0F).setDuration(500L).withEndAction(new EndAction(this, 17, label));
      }
   }

   /**
    * Calls start only when the player is not already playing, but launches the progress coroutine
    * in both cases. MediaPlayer throws IllegalStateException when called in a wrong state, and
    * that case sets the state to FALSE.
    */
   public final void startPlayback(MediaPlayer mediaPlayer) {
      MutableLiveData playingState = this.playingState;

      try {
         if (mediaPlayer.isPlaying() ^ true) {
            mediaPlayer.start();
            playingState.setValue(Boolean.TRUE);
         }

         // The scope is built from the main dispatcher with no lifecycle owner, so the job runs
         // until it finishes or is cancelled through playbackJob.
         this.playbackJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackProgressUpdater(mediaPlayer, this, null));
      } catch (IllegalStateException e) {
         // If isPlaying, start or the launch throws, playbackJob keeps its previous value.
         playingState.setValue(Boolean.FALSE);
      }
   }

   /**
    * Takes speed in tenths, like playbackSpeed, so 15 becomes 1.5f. It does nothing unless the
    * player is playing, so a change made while paused is not applied by this method.
    */
   public static void setPlaybackSpeed(float speed, MediaPlayer mediaPlayer) {
      if (mediaPlayer.isPlaying()) {
         float newSpeed = speed / (float)10;

         try {
            // The current params are copied with the new speed and set back. A speed the player
            // rejects throws IllegalArgumentException, which is only logged, and the method
            // returns normally.
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(newSpeed));
         } catch (IllegalArgumentException e) {
            Log.e("PlaybackSpeedError", "Failed to change speed: " + e.getMessage());
         }

      }
   }
}
