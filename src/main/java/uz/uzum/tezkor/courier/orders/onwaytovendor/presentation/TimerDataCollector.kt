package uz.uzum.tezkor.courier.orders.onwaytovendor.presentation

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.orders.timer.TimerData

internal class TimerDataCollector<T>(
    private val collector: FlowCollector<TimerData?>,
    private val model: OrderStageOnWayToVendorViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Builds the timer state from the arrival time difference and the fine threshold
        val arrivalDiff = (value as Number?)?.toLong()
        // The threshold is read from screenData on every emission, so changes to it apply from the
        // next value.
        collector.emit(arrivalDiff?.let { TimerData.fromSecondsLeft(it, model.screenData.lateMinutesWhenToApplyFine) })
    }
}
