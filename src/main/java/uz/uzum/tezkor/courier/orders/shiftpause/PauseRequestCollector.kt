/*
 * Turns each upstream value, cast to a String request id, into a pause-availability result and
 * emits it downstream, calling the model's requestPauses extension only for non-empty ids.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesErrorConflictDto

class PauseRequestCollector<T>(
    private val downstream: FlowCollector<AvailablePausesErrorConflictDto?>,
    private val model: ShiftPauseViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val requestId = value as String
        downstream.emit(
            if (requestId.isEmpty()) {
                null
            } else {
                with(model) {
                    requestId.requestPauses()
                }
            },
        )
    }
}
