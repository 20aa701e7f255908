/*
 * Holds one CompletableDeferred that await suspends on until complete supplies a value.
 */
package coroutinesupport

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * kotlinx.coroutines.CompletableDeferred as MainActivity's inlined code builds it: DeferredResult(true)
 * then attachParent(null) is CompletableDeferred(parent).
 */
class DeferredResult(active: Boolean) {
    private var deferred = CompletableDeferred<Any?>()

    /**
     * Swaps in a new deferred, so call it before complete or await; calls made earlier act on the
     * discarded one.
     */
    fun attachParent(parent: Job?) { deferred = CompletableDeferred(parent) }

    fun complete(value: Any?) = deferred.complete(value)

    suspend fun await() = deferred.await()
}
