/*
 * Ignores its argument and emits Unit into the view model's pauseFinishedEvents.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

class FinishPauseEvent(private val model: ShiftPauseViewModel) {
    suspend operator fun invoke(value: Unit) = model.pauseFinishedEvents.emit(Unit)
}
