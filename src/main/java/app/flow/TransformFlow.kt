package app.flow

import kotlinx.coroutines.flow.FlowCollector

class TransformFlow(
    private val block: suspend (value: Any) -> Any,
) {
    /**
     * Each value goes through block and is emitted once. Exceptions from block or the collector
     * propagate.
     */
    suspend fun invoke(collector: FlowCollector<Any>, value: Any) {
        collector.emit(block(value)) // Invoke collector in the current context
    }
}
