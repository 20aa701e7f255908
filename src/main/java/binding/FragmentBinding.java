/*
 * Holds the video player's views as public final fields that the constructor assigns once from
 * views the caller has already found; nothing here looks up, inflates or null-checks a view. Three
 * views get a second field that points at the same object, so listeners written against either
 * name act on one widget, and a null passed for one of them leaves both names null.
 */
package binding;

import android.view.SurfaceView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the video player (fragment_video_player), built by VideoPlayerFragment in the
 * order of its ids. The player listeners read some views under a second name: progressBar is the
 * seek bar, progressText the current-time text and toggleControlsButton the video surface (a tap
 * on the video shows or hides both control bars).
 */
public final class FragmentBinding {
    public final RelativeLayout bottomControls;
    public final Button backButton;
    public final Button speedDownButton;
    public final Button orientationButton;
    public final ImageButton playPauseButton;
    public final Button speedUpButton;
    public final ConstraintLayout topControls;
    public final SeekBar seekBar;
    public final SeekBar progressBar;
    public final TextView durationText;
    public final TextView speedLabel;
    public final TextView timeText;
    public final TextView progressText;
    public final TextView fileNameText;
    public final SurfaceView surfaceView;
    public final SurfaceView toggleControlsButton;

    public FragmentBinding(FrameLayout root, RelativeLayout bottomControls, Button backButton, Button speedDownButton,
            Button orientationButton, ImageButton playPauseButton, Button speedUpButton, ConstraintLayout topControls,
            SeekBar seekBar, TextView durationText, TextView speedLabel, TextView timeText, TextView fileNameText,
            SurfaceView surfaceView) {
        this.bottomControls = bottomControls;
        this.backButton = backButton;
        this.speedDownButton = speedDownButton;
        this.orientationButton = orientationButton;
        this.playPauseButton = playPauseButton;
        this.speedUpButton = speedUpButton;
        this.topControls = topControls;
        this.seekBar = seekBar;
        // Same SeekBar as seekBar: a max, progress value or change listener set through
        // progressBar is seen through seekBar, and the last listener set by either name replaces
        // the other.
        this.progressBar = seekBar;
        this.durationText = durationText;
        this.speedLabel = speedLabel;
        this.timeText = timeText;
        // Same TextView as timeText, so text written through progressText replaces what timeText
        // shows.
        this.progressText = timeText;
        this.fileNameText = fileNameText;
        this.surfaceView = surfaceView;
        // Same SurfaceView as surfaceView: a click listener set on toggleControlsButton is set on
        // the video surface itself.
        this.toggleControlsButton = surfaceView;
    }
}
