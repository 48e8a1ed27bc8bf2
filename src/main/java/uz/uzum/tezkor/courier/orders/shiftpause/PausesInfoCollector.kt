/*
 * Maps each upstream conflict DTO, which may be null, to RemainingPauses through the model's
 * toPausesInfo extension and emits that result downstream.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesErrorConflictDto

class PausesInfoCollector<T>(
    private val downstream: FlowCollector<RemainingPauses>,
    private val model: ShiftPauseViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val dto = value as AvailablePausesErrorConflictDto?
        downstream.emit(with(model) { dto.toPausesInfo() })
    }
}
