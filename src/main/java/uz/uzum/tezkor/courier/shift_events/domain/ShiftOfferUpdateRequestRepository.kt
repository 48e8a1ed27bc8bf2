package uz.uzum.tezkor.courier.shift_events.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Asks the shift offer polling for an extra fetch, e.g. after a decision was confirmed.
 */
class ShiftOfferUpdateRequestRepository {

    private val requests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun observeRequests(): Flow<Unit> = requests

    suspend fun sendUpdateRequest() {
        requests.emit(Unit)
    }
}
