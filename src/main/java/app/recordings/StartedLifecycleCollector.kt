package app.recordings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment

internal suspend fun StartedLifecycleCollector(fragment: RecordingsScreenFragment) {
    val lifecycleOwner = fragment.getViewLifecycleOwner()
    // Collection starts at STARTED, is cancelled below it, and restarts on each return to STARTED.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        RecordingsFlowCollector(fragment)
    }
}
