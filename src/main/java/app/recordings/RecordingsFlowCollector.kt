/*
 * Collects the view model's recordings flow with recordingsTransform, cancelling the previous
 * handling whenever a new value arrives.
 */
package app.recordings

import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RecordingsFlowCollector(fragment: RecordingsScreenFragment) {
    fragment.viewModel.recordings.collectLatest(recordingsTransform(fragment))
}
