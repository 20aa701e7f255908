/*
 * Navigation directions from the recordings screen to the video player, carrying one video Uri
 * that arguments packs into a new Bundle under the key "videoUri" on each read.
 */
package app.recordings

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brivinex.backgroundcamera.R
import java.io.Serializable

data class RecordingsToVideoPlayerArgs(
    val videoUri: Uri
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_recordingsScreenFragment_to_videoPlayerFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Android's Uri implements Parcelable, so this first branch is the one taken; the
            // Serializable and exception branches are not reached for Uri.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("videoUri", this.videoUri as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("videoUri", this.videoUri as Serializable)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return  result
        }

    override fun toString(): String {
        return "ActionRecordingsScreenFragmentToVideoPlayerFragment(videoUri=$videoUri)"
    }
}
