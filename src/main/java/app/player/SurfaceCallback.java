/*
 * Ties a MediaPlayer's life to the video surface. When the surface is created, it builds a player
 * on the fragment's URI, shows the file name and starts asynchronous preparation, which hands over
 * to PreparedListener. When the surface is destroyed, it stops and releases that player and
 * cancels the playback job. The player is shared with other code through the fragment's
 * mediaPlayer field.
 */
package app.player;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;
import android.widget.TextView;

import kotlinx.coroutines.Job;

import binding.FragmentBinding;

import com.brivinex.backgroundcamera.presentation.screens.videoplayerscreen.VideoPlayerFragment;

import java.io.File;
import java.io.IOException;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final VideoPlayerFragment fragment;

    public SurfaceCallback(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        VideoPlayerFragment fragment = this.fragment;
        // Each surface creation makes a new player, so every created/destroyed pair owns exactly
        // one player.
        MediaPlayer player = new MediaPlayer();
        player.setDisplay(holder);
        try {
            Uri uri = fragment.videoUri;
            if (uri != null) {
                player.setDataSource(fragment.requireContext(), uri);
                FragmentBinding binding = fragment.binding;
                TextView textView = binding != null ? binding.fileNameText : null;
                if (textView != null) {
                    String name = new File(uri.getPath()).getName();
                    textView.setText(name);
                }
            } else {
                // A missing URI is sent to the same catch as data-source failures, which skips
                // preparation and listener setup.
                throw new IOException("Invalid video URI");
            }
            player.prepareAsync();
            player.setOnPreparedListener(new PreparedListener(player, fragment));
            player.setOnErrorListener(new PlaybackErrorListener());
        } catch (IOException e) {
            Log.e("MediaPlayerError", "Failed to initialize MediaPlayer: " + e.getMessage());
        }
        // This is stored even when setup failed, so the destroy callback still releases the
        // player.
        fragment.mediaPlayer = player;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        VideoPlayerFragment fragment = this.fragment;
        MediaPlayer mediaPlayer = fragment.mediaPlayer;
        if (mediaPlayer != null) {
            // The player is stopped before it is released.
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        Job job = fragment.playbackJob;
        if (job != null) {
            job.cancel(null);
        }
        // Clearing the field keeps other code from using the released player.
        fragment.mediaPlayer = null;
    }
}
