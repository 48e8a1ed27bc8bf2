/*
 * Shared flow of Event wrappers that replays the latest one to new collectors; emitData wraps a
 * raw value before emitting it.
 */
package uz.uzum.tezkor.courier.common

import kotlinx.coroutines.flow.MutableSharedFlow

class MutableEventFlow<T : Any> : MutableSharedFlow<Event<T>> by MutableSharedFlow(replay = 1), EventFlow<T> {
    suspend fun emitData(data: T) = emit(Event(data))
}
