/*
 * Error callback that logs the throwable, then reloads the available pauses for the model's
 * shiftId.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

internal class ShiftPauseDetailsBottomSheetViewModelTakePauseOnError(
    private val model: ShiftPauseDetailsBottomSheetViewModel,
) {
    suspend operator fun invoke(e: Throwable): Unit = with(this.model) {
        logger.logThrowable(e)
        fetchAvailablePauses(shiftId = shiftId)
        return Unit
    }
}
