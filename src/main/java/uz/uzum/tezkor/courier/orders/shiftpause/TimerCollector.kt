/*
 * Casts each upstream value to Int, turns it into a ShiftPauseTimer through the model's timerFor,
 * and emits that timer downstream.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import kotlinx.coroutines.flow.FlowCollector

class TimerCollector<T>(
    private val downstream: FlowCollector<ShiftPauseTimer>,
    private val model: ShiftPauseViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(with(model) { timerFor(value as Int) })
    }
}
