/*
 * Suspend error callback that passes any throwable to the view model's logger and does nothing
 * else.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

internal class FinishShiftErrorHandler(
    private val viewModel: ShiftPauseDetailsBottomSheetViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        viewModel.logger.logThrowable(e)
    }
}
