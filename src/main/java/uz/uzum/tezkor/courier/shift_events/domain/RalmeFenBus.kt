/*
 * Broadcasts payload-free signals through a shared flow with no replay or buffer, so only
 * collectors active at emit time receive each signal.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow

class RalmeFenBus {

    private val mutableEvents = MutableSharedFlow<Unit>(0)

    val events: Flow<Unit> = mutableEvents

    suspend fun emit() {
        mutableEvents.emit(Unit)
    }
}
