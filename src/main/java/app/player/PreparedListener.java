/*
 * Finishes player setup once the MediaPlayer has prepared its source. It sizes the seek bar and
 * duration label from the clip length, starts playback through the fragment, and then attaches the
 * click and seek listeners to the controls. Every view is looked up through the fragment's current
 * binding and skipped when either is missing, so a binding that is already gone leaves the
 * controls unwired.
 */
package app.player;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import binding.FragmentBinding;

import com.brivinex.backgroundcamera.presentation.screens.videoplayerscreen.VideoPlayerFragment;

import java.util.Arrays;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayerFragment fragment;
    public final MediaPlayer player;

    public PreparedListener(MediaPlayer player, VideoPlayerFragment fragment) {
        this.fragment = fragment;
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        FragmentBinding binding1 = this.fragment.binding;
        ProgressBar progressBar = binding1 != null ? binding1.seekBar : null;
        if (progressBar != null) {
            // The seek bar range is in milliseconds, matching the positions that
            // ProgressSeekListener passes to seekTo.
            progressBar.setMax(this.player.getDuration());
        }
        FragmentBinding binding = this.fragment.binding;
        TextView durationText = binding != null ? binding.durationText : null;
        if (durationText != null) {
            // The duration is in milliseconds and is truncated to whole seconds. For example,
            // 125500 ms gives 125 s, shown as "02:05".
            int seconds = this.player.getDuration() / 1000;
            String time = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}, 2));
            durationText.setText(time);
        }
        // Playback begins before any control is wired, so the buttons only become active once this
        // call returns.
        this.fragment.startPlayback(this.player);
        FragmentBinding binding2 = this.fragment.binding;
        View playPauseButton = binding2 != null ? binding2.playPauseButton : null;
        if (playPauseButton != null) {
            // This uses the two-argument constructor, which gives variant 0, the play/pause
            // toggle.
            playPauseButton.setOnClickListener(new PlayerControlsClickListener(this.player, this.fragment));
        }
        FragmentBinding binding3 = this.fragment.binding;
        View speedUpButton = binding3 != null ? binding3.speedUpButton : null;
        if (speedUpButton != null) {
            speedUpButton.setOnClickListener(new PlayerControlsClickListener(this.fragment, this.player, 1));
        }
        FragmentBinding binding4 = this.fragment.binding;
        View speedDownButton = binding4 != null ? binding4.speedDownButton : null;
        if (speedDownButton != null) {
            speedDownButton.setOnClickListener(new PlayerControlsClickListener(this.fragment, this.player, 2));
        }
        FragmentBinding binding5 = this.fragment.binding;
        View orientationButton = binding5 != null ? binding5.orientationButton : null;
        if (orientationButton != null) {
            orientationButton.setOnClickListener(new FragmentControlsClickListener(this.fragment, 0));
        }
        FragmentBinding binding6 = this.fragment.binding;
        View backButton = binding6 != null ? binding6.backButton : null;
        if (backButton != null) {
            backButton.setOnClickListener(new FragmentControlsClickListener(this.fragment, 1));
        }
        FragmentBinding binding7 = this.fragment.binding;
        SeekBar seekBar = binding7 != null ? binding7.seekBar : null;
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this.player, this.fragment));
        }
        FragmentBinding binding8 = this.fragment.binding;
        View toggleControlsButton = binding8 != null ? binding8.toggleControlsButton : null;
        if (toggleControlsButton != null) {
            toggleControlsButton.setOnClickListener(new FragmentControlsClickListener(this.fragment, 2));
        }
    }
}
