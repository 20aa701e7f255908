/*
 * Handles the play/pause and speed buttons of the video player. It works directly on the shared
 * MediaPlayer and on state held in the fragment: the playback job, the playing state and the
 * playback speed counter. The variant picks the action.
 */
package app.player;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import kotlinx.coroutines.Job;

import binding.FragmentBinding;

import com.brivinex.backgroundcamera.R;
import com.brivinex.backgroundcamera.presentation.screens.videoplayerscreen.VideoPlayerFragment;

// Variant 0 toggles play/pause, 1 raises the speed, 2 lowers it
public final class PlayerControlsClickListener implements View.OnClickListener {
    public final int variant;
    public final MediaPlayer player;
    public final VideoPlayerFragment fragment;

    /**
     * The two-argument form always builds the play/pause toggle.
     */
    public PlayerControlsClickListener(MediaPlayer player, VideoPlayerFragment fragment) {
        this.variant = 0;
        this.player = player;
        this.fragment = fragment;
    }

    public PlayerControlsClickListener(VideoPlayerFragment fragment, MediaPlayer player, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                if (this.player.isPlaying()) {
                    this.player.pause();
                    // Pausing also cancels the fragment's playback job, if one is running, and
                    // publishes false as the playing state.
                    Job job = this.fragment.playbackJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    this.fragment.playingState.setValue(false);
                } else {
                    // Resuming goes through the fragment's startPlayback and sets the pause icon
                    // directly on the button.
                    this.fragment.startPlayback(this.player);
                    FragmentBinding binding = this.fragment.binding;
                    if (binding != null) {
                        ImageView imageView = binding.playPauseButton;
                        if (imageView != null) {
                            imageView.setImageResource(R.drawable.ic_pause_24dp);
                        }
                    }
                }
                return;
            }
            case 1: {
                // The speed field is changed before the label update and the player call, so both
                // read the new value. For example, a speed of 1 becomes 2, and 2 is then shown and
                // applied. No bound is checked here.
                Log.e("myTag speed", String.valueOf(++this.fragment.playbackSpeed));
                this.fragment.updateSpeedLabel();
                VideoPlayerFragment.setPlaybackSpeed(this.fragment.playbackSpeed, this.player);
                return;
            }
            default: {
                Log.e("myTag speed", String.valueOf(--this.fragment.playbackSpeed));
                this.fragment.updateSpeedLabel();
                VideoPlayerFragment.setPlaybackSpeed(this.fragment.playbackSpeed, this.player);
                return;
            }
        }
    }
}
