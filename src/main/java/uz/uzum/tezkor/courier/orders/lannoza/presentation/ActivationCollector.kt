/*
 * Maps each incoming next-shift value to a Boolean for the wrapped collector: true when a shift is
 * present, false when it is null.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

class ActivationCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<AppNextShiftDto?> {
    override suspend fun emit(value: AppNextShiftDto?) {
        collector.emit(value != null)
    }
}
