/*
 * Captures a fragment and a row position; when invoked, it launches DeleteVideo on the IO
 * dispatcher.
 */
package videos

import androidx.lifecycle.lifecycleScope
import app.videos.DeleteVideo
import com.brivinex.backgroundcamera.presentation.screens.videoshistoryscreen.VideosHistoryScreenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The confirmed permanent delete of the recycle-bin row at position. */
class DeleteVideoListener(val fragment: VideosHistoryScreenFragment, val position: Int) : () -> Unit {
    override fun invoke() {
        // The view's scope cancels the job if the view is destroyed, and the fragment must have a
        // view when this runs.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { DeleteVideo(fragment, position) }
    }
}
