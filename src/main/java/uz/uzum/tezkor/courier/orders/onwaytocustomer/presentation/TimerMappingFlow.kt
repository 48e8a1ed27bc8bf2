/*
 * Flow of TimerData; each collect call collects the untyped upstream once through a new
 * TimerMappingCollector sharing the same view model.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.orders.timer.TimerData

internal class TimerMappingFlow(
    private val upstream: Flow<Any>,
    private val model: OrderStageOnWayToCustomerViewModel,
) : Flow<TimerData> {
    override suspend fun collect(collector: FlowCollector<TimerData>) {
        upstream.collect(TimerMappingCollector(collector = collector, model = model))
    }
}
