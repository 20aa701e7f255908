/*
 * Holds the Uri that the recording options' play row sets; it is null until then.
 */
package playback

import android.net.Uri
import androidx.lifecycle.ViewModel

/**
 * Shared by the recordings screen and the video player: the recording to play.
 */
class PlayerViewModel : ViewModel() {
    @JvmField
    var videoUri: Uri? = null
}
