/*
 * Reports the throwable to analytics and the logger, then emits the same throwable on errorEvent.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

class SelectShiftFailureAction(
    private val viewModel: ShiftSelectionViewModel,
) {
    suspend fun run(e: Throwable) = with(viewModel) {
        analyticsReporter.reportError(e)
        logger.logThrowable(e)

        errorEvent.emitData(e)
    }
}
