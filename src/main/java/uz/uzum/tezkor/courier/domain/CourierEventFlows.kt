/*
 * Broadcasts refresh and reset signals that carry no data. Consumers collect the read-only flows,
 * and callers trigger them with the suspend emit methods.
 */
package uz.uzum.tezkor.courier.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CourierEventFlows {
    /**
     * With no replay or buffer, a signal emitted while nobody collects is dropped. Otherwise emit
     * suspends until every current collector takes it.
     */
    private val _refreshSignals = MutableSharedFlow<Unit>()
    private val _resetSignals = MutableSharedFlow<Unit>()

    // Expose read-only flows to consumers
    val refreshSignals: Flow<Unit>
        get() = _refreshSignals.asSharedFlow()
    val resetSignals: Flow<Unit>
        get() = _resetSignals.asSharedFlow()

    // Emit methods
    suspend fun emitRefresh() {
        _refreshSignals.emit(Unit)
    }

    suspend fun emitReset() {
        _resetSignals.emit(Unit)
    }
}
