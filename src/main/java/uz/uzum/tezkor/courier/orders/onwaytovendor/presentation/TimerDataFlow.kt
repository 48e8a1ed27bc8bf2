/*
 * Converts nullable second counts into timer states by routing each upstream value through
 * TimerDataCollector, which keeps a null as null.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.orders.timer.TimerData

internal class TimerDataFlow(
    private val upstream: Flow<Long?>,
    private val model: OrderStageOnWayToVendorViewModel
) : Flow<TimerData?> {
    override suspend fun collect(collector: FlowCollector<TimerData?>) {
        // The model's fine threshold is read again for each value, not fixed when this flow is
        // built.
        upstream.collect(TimerDataCollector<Long?>(collector, model))
    }
}
