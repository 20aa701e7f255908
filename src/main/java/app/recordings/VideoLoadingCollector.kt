/*
 * Closes the loading dialog once the recordings flow delivers its first list, as a suspend
 * function run in a coroutine scope.
 */
package app.recordings

import androidx.appcompat.app.AlertDialog
import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** Dismisses the recordings screen's loading dialog once the first recordings list arrives. */
class VideoLoadingCollector(
    private val fragment: RecordingsScreenFragment,
    private val dialog: AlertDialog,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until videos holds a value and then stops collecting. An empty list
        // counts too, so the dialog also closes when there are no recordings.
        fragment.viewModel.recordings.first()
        dialog.dismiss()
    }
}
