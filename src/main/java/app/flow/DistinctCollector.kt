/*
 * Chooses between two collector behaviours by type. With 0 it drops values while compare holds:
 * the shared flag starts false, the first value compare rejects sets it, and that value and all
 * later ones go to collector without calling compare again. With any other type it emits each
 * value inside context through withContextUndispatched, without dispatching. The file-level
 * suppression opens internal coroutine functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

internal class DistinctCollector(
    private val type: Int,
    private val field: Ref.BooleanRef? = null,
    private val collector: FlowCollector<Any>,
    private val compare: (suspend (Any) -> Boolean)? = null,
    private val context: CoroutineContext? = null,
): FlowCollector<Any> {
    /**
     * Computed once so each emit reuses it; it is null when context is null, which only mode 0
     * tolerates.
     */
    private val countOrElement = context?.let { threadContextElements(it) }
    private val emitRef: suspend (Any) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: Any) {
        if(type == 0) {
            // Skip values while the predicate holds, then pass everything on
            if (!field!!.element) {
                // Example: with compare { it < 3 } over 1, 2, 5, 1, the values 1 and 2 are
                // skipped, 5 sets the flag, and 5 and 1 are emitted.
                if (!compare!!(value)) {
                    field.element = true
                    collector.emit(value)
                }
            } else {
                collector.emit(value)
            }
        } else {
            // Emit in the given context without dispatching
            withContextUndispatched(context!!, value, countOrElement!!, emitRef)
        }
    }
}
