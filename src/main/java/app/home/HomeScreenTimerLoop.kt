/*
 * Refreshes the fragment's elapsed-recording display once a second, measured from its
 * recordingStartMillis, until the given scope's Job stops being active; the class exposes the same
 * loop as a suspend function of that scope.
 */
package app.home

import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal suspend fun HomeScreenTimerLoop(scope: CoroutineScope, fragment: HomeScreenFragment) {
    while (true) {
        val job = scope.coroutineContext[Job]
        // With no Job in the scope this never breaks, so the loop then ends only when delay is
        // cancelled.
        if (job == null || job.isActive) {
            val elapsed = System.currentTimeMillis() - fragment.recordingStartMillis
            fragment.showElapsedTime(elapsed)
            delay(1000)
        } else {
            break
        }
    }
}

/** The loop as Java launches it: new HomeScreenTimerLoop(fragment, null). */
class HomeScreenTimerLoop(private val fragment: HomeScreenFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = HomeScreenTimerLoop(scope, fragment)
}
