/*
 * Runs the recordings collection while the fragment's view lifecycle is at least STARTED; the
 * class exposes it as a suspend function of a scope.
 */
package app.recordings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun StartedLifecycleCollector(fragment: RecordingsScreenFragment) {
    val lifecycleOwner = fragment.getViewLifecycleOwner()
    // repeatOnLifecycle cancels the collector when the view drops below STARTED, restarts it on
    // each return to STARTED, and suspends until the lifecycle is destroyed.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        RecordingsFlowCollector(fragment)
    }
}

/** The collector as Java launches it: new StartedLifecycleCollector(fragment, null). */
class StartedLifecycleCollector(private val fragment: RecordingsScreenFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = StartedLifecycleCollector(fragment)
}
