package uz.uzum.tezkor.courier.shift_events.domain

import app.shift.offer.ShiftEventFeed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow

class RalmeFenEmitter : ShiftEventFeed {
    /**
     * No replay and no buffer: emit waits for active collectors, and with none the event is lost.
     */
    private val eventFlow = MutableSharedFlow<Unit>(0)

    override fun observe(): Flow<Unit> {
        return eventFlow
    }

    suspend fun emit() {
        eventFlow.emit(Unit)
    }
}
