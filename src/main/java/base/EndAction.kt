/*
 * Fades the video player's speed label out by launching a coroutine in the fragment's lifecycle
 * scope from a Runnable.
 */
package base

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.player.TextFadeOut
import com.brivinex.backgroundcamera.presentation.screens.videoplayerscreen.VideoPlayerFragment
import kotlinx.coroutines.launch

/**
 * Runs when the player's speed label has faded in (kind 17):
 * fades it out again as the fragment's speed job, which the next speed change cancels.
 */
class EndAction(private val fragment: VideoPlayerFragment, kind: Int, private val label: TextView) : Runnable {
    override fun run() {
        // Launching in lifecycleScope ties the fade to the fragment: the coroutine is cancelled
        // when the fragment is destroyed.
        fragment.speedJob = fragment.lifecycleScope.launch { TextFadeOut(label) }
    }
}
