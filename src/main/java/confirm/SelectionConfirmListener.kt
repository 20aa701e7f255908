/*
 * Moves the chosen recordings to the recycle bin in a background coroutine when the confirm action
 * is invoked.
 */
package confirm

import androidx.lifecycle.lifecycleScope
import app.video.RecycleVideosTask
import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Confirm action of "move to the Recycle Bin" (kind 2): moves the recordings
 * at the selected positions, then ends the list's selection mode.
 */
class SelectionConfirmListener(
    private val fragment: RecordingsScreenFragment,
    kind: Int,
    private val selectedIndices: Set<Int>,
) : () -> Unit {
    override fun invoke() {
        // The context is taken on the calling thread before the launch, because requireContext
        // throws once the fragment is detached.
        val context = fragment.requireContext()
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            RecycleVideosTask(context, fragment.viewModel, selectedIndices) { fragment.adapter.clearSelection() }.run()
        }
    }
}
