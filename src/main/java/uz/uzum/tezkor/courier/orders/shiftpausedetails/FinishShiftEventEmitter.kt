/*
 * Signals that the shift has finished by emitting Unit on the view model's finishEvents, whatever
 * value it is given.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

internal class FinishShiftEventEmitter(
    private val viewModel: ShiftPauseDetailsBottomSheetViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        viewModel.finishEvents.emit(Unit)
    }
}
