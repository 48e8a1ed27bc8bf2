/*
 * Turns each numeric upstream value into TimerData; a value that is not a Number throws
 * ClassCastException.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.orders.timer.TimerData

internal class TimerMappingCollector(
    private val collector: FlowCollector<TimerData>,
    private val model: OrderStageOnWayToCustomerViewModel,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        value as Number
        // toLong truncates fractions, so 90.7 seconds becomes 90; screenData is read on every
        // emission, not captured once.
        collector.emit(
            TimerData.fromSecondsLeft(
                secondsLeft = value.toLong(),
                lateMinutesWhenToApplyFine = model.screenData.lateMinutesWhenToApplyFine
            ),
        )
    }
}
