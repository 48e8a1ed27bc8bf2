/*
 * Stores recent request outcomes in a shared flow and exposes them as a newest-first list.
 */
package uz.uzum.tezkor.orders.offer.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.scan

class OrderOfferRequestParamsRepository {
    private val recentRequestParams = MutableSharedFlow<RequestOutcome>(replay = 40)

    fun observeLast40RequestParams(): Flow<List<RequestOutcome>> {
        // The empty seed is emitted first; replayed items then rebuild the list.
        return recentRequestParams.scan(listOf<RequestOutcome>()) { list, t ->
            (listOf(t) + list).take(40)
        }
    }

    suspend fun emitRequestParams(requestParams: RequestOutcome) {
        recentRequestParams.emit(requestParams)
    }
}
