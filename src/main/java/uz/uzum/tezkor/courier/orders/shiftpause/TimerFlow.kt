/*
 * Routes every collection of the Int upstream through a TimerCollector, producing one
 * ShiftPauseTimer per upstream value.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimerFlow(
    private val upstream: Flow<Int>,
    private val model: ShiftPauseViewModel,
) : Flow<ShiftPauseTimer> {
    override suspend fun collect(collector: FlowCollector<ShiftPauseTimer>) =
        upstream.collect(TimerCollector(collector, model))
}
