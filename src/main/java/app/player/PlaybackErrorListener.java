/*
 * Logs MediaPlayer playback errors with their what and extra codes, and returns true so the error
 * counts as handled.
 */
package app.player;

import android.media.MediaPlayer;
import android.util.Log;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e("MediaPlayerError", "Error during playback: what=" + what + ", extra=" + extra);
        return true;
    }
}
