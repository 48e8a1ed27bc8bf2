/*
 * A cold Flow<Int> that emits nothing by itself: each collect subscribes to ticks and emits one
 * seconds value per tick, read from the clock at that moment.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondsLeftFlow(
    private val ticks: Flow<Unit>,
    private val model: ShiftPauseViewModel,
    private val endMillis: Long,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>): Unit = ticks.collect(
        collector = SecondsLeftCollector(
            collector = collector,
            model = model,
            endMillis = endMillis,
        ),
    )
}
