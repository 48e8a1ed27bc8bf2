/*
 * Adapts a Flow of Event values to the EventFlow type by passing collect straight to the source
 * flow; toEventFlow is the extension form of the same wrap.
 */
package uz.uzum.tezkor.courier.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps [source] as [EventFlow]
 */
fun <T : Any> wrapAsEventFlow(source: Flow<Event<T>>) : EventFlow<T> {
    return object : EventFlow<T> {
        override suspend fun collect(collector: FlowCollector<Event<T>>) {
            source.collect(collector)
        }
    }
}

/**
 * Converts [this] to an [EventFlow]
 */
fun <T : Any> Flow<Event<T>>.toEventFlow() : EventFlow<T> =
    wrapAsEventFlow(this)
