/*
 * Builds the suspend callback that the recordings screen applies to each list. The adapter always
 * gets the list, while the count and the views change only while binding is non-null.
 */
package app.recordings

import android.view.View
import app.model.VideoFile
import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment

/**
 * Shows each recordings list the screen collects: the rows, their count, and the empty message in
 * place of the list when there are none.
 */
internal fun recordingsTransform(fragment: RecordingsScreenFragment): suspend (List<VideoFile>) -> Unit = { videos ->
    fragment.adapter.submitList(videos)
    fragment.binding?.let { binding ->
        binding.tvRecordingCount.text = "Total Videos: ${videos.size}"
        // An empty list gives "Total Videos: 0", shows the message and hides the RecyclerView; any
        // other list does the reverse.
        binding.tvEmptyMessage.visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (videos.isEmpty()) View.GONE else View.VISIBLE
    }
}
