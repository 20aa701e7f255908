/*
 * Observes LiveData-style values for the video player, with the variant deciding how each new
 * value is used. Variant 0 treats the target as the player fragment and the value as a playing
 * flag, updating the play/pause icon. Any other variant forwards the value unchanged to the target
 * as a Consumer.
 */
package app.player;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import binding.FragmentBinding;

import com.brivinex.backgroundcamera.R;
import com.brivinex.backgroundcamera.presentation.screens.videoplayerscreen.VideoPlayerFragment;

import androidx.core.util.Consumer;

// Variant 0 switches the play/pause icon; any other variant hands the value to a consumer
public final class PlaybackStateObserver implements Observer {
    public final int variant;
    /**
     * Its type depends on the variant: a VideoPlayerFragment for variant 0, a Consumer otherwise.
     * A mismatch fails with a ClassCastException on the first change.
     */
    public final Object target;

    public PlaybackStateObserver(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (variant) {
            case 0: {
                // The value must be a non-null Boolean; unboxing a null throws.
                Boolean playing = (Boolean) value;
                VideoPlayerFragment fragment = (VideoPlayerFragment) this.target;
                // When playing, the icon offers pause, and when stopped it offers play.
                if (playing) {
                    FragmentBinding binding = fragment.binding;
                    if (binding != null) {
                        ImageView imageView = binding.playPauseButton;
                        if (imageView != null) {
                            imageView.setImageResource(R.drawable.ic_pause_24dp);
                        }
                    }
                } else {
                    FragmentBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        ImageView imageView3 = binding3.playPauseButton;
                        if (imageView3 != null) {
                            imageView3.setImageResource(R.drawable.ic_play_arrow_24dp);
                        }
                    }
                }
                return;
            }
            default:
                ((Consumer) this.target).accept(value);
                return;
        }
    }
}
