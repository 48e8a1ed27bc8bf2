/*
 * Relays refresh signals as the location flow. With no replay or buffer, emitRefresh waits for
 * current collectors, and a signal sent with no collectors is lost.
 */
package uz.uzum.tezkor.orders.offer.domain

import app.courier.orderoffer.LocationFlowProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class RefreshSignalEmitter : LocationFlowProvider {
    private val refreshSignal = MutableSharedFlow<Unit>()
    override val flow: Flow<Unit>
        get() = refreshSignal

    suspend fun emitRefresh() {
        refreshSignal.emit(Unit)
    }
}
