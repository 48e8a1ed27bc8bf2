/*
 * Wraps an HTTP status that no mapper handled in an UnmentionedStatusException and passes it to
 * the unknownError callback.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import uz.uzum.tezkor.courier.network.UnmentionedStatusException

private class FinishShiftUnmentionedStatusHandler(
    private val unknownError: suspend (Throwable) -> Unit
) : suspend (Int) -> Unit {
    override suspend fun invoke(statusCode: Int) {
        unknownError(UnmentionedStatusException(statusCode))
    }
}
