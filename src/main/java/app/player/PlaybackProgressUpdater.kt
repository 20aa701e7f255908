package app.player

import android.media.MediaPlayer
import android.util.Log
import com.brivinex.backgroundcamera.presentation.screens.videoplayerscreen.VideoPlayerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// Refreshes the progress bar and the mm:ss label every 100 ms while the player is playing.
suspend fun PlaybackProgressUpdater(player: MediaPlayer, fragment: VideoPlayerFragment) {
    while (player.isPlaying) {
        val binding = fragment.binding
        binding?.progressBar?.progress = player.currentPosition
        // Whole seconds are split into minutes and seconds, e.g. 75300 ms gives 75 s, shown as
        // 01:15.
        binding?.timeText?.text = (player.currentPosition / 1000).let { seconds ->
            String.format(
                "%02d:%02d",
                seconds / 60,
                seconds % 60
            )
        }
        Log.e("myTag", "progress: ${player.currentPosition} and mp.duration: ${player.duration}")
        delay(100)

    }
    // Reached once isPlaying turns false, whether paused or finished.
    fragment.playingState.value = false

}

/** The updater as Java launches it: new PlaybackProgressUpdater(player, fragment, null). */
class PlaybackProgressUpdater(private val player: MediaPlayer, private val fragment: VideoPlayerFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PlaybackProgressUpdater(player, fragment)
}
