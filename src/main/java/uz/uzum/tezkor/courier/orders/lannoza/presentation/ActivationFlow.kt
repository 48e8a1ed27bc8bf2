/*
 * A Boolean flow which, when collected, collects the next-shift source and passes each value
 * through ActivationCollector, so it emits whether that value is non-null.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

class ActivationFlow(private val src: Flow<AppNextShiftDto?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        src.collect(ActivationCollector(collector))
    }

}
