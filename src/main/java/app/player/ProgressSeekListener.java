/*
 * Seeks the shared MediaPlayer when the user drags the progress bar and shows the new position as
 * minutes and seconds. The touch start and stop callbacks do nothing.
 */
package app.player;

import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.TextView;

import binding.FragmentBinding;

import com.brivinex.backgroundcamera.presentation.screens.videoplayerscreen.VideoPlayerFragment;

import java.util.Arrays;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MediaPlayer mp;
    public final VideoPlayerFragment fragment;

    public ProgressSeekListener(MediaPlayer mp, VideoPlayerFragment fragment) {
        this.mp = mp;
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes that do not come from the user are ignored, so progress set by code causes no
        // seek.
        if (fromUser) {
            this.mp.seekTo(progress);
            FragmentBinding binding = this.fragment.binding;
            TextView textView = binding != null ? binding.progressText : null;
            if (textView != null) {
                // Progress is in milliseconds. For example, 125500 gives 2 minutes and (125 % 60)
                // = 5 seconds, shown as "02:05".
                String time1 = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(progress / 60000), Integer.valueOf((progress / 1000) % 60)}, 2));
                textView.setText(time1);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
