package uz.uzum.tezkor.courier.shift_events.domain

import app.shift.offer.ShiftEventFeed
import app.shift.offer.ShiftOfferId

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow

class RalmeFenEmitter : ShiftEventFeed {
    /**
     * No replay and no buffer: emit waits for active collectors, and with none the event is lost.
     */
    private val eventFlow = MutableSharedFlow<ShiftOfferId?>(0)

    override fun observe(): Flow<ShiftOfferId?> {
        return eventFlow
    }

    /**
     * Tells collectors that a shift offer decision went through, so shift data may have changed.
     */
    suspend fun emit(offerId: ShiftOfferId) {
        eventFlow.emit(offerId)
    }
}
