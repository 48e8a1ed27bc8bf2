/*
 * Turns an HTTP status that no mapper handled into an UnmentionedStatusException carrying that
 * status, then reports it through unknownError.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import uz.uzum.tezkor.courier.network.UnmentionedStatusException

private class FinishPauseUnmentionedStatusHandler(
    private val unknownError: suspend (Throwable) -> Unit
) : suspend (Int) -> Unit {

    override suspend fun invoke(status: Int) {
        unknownError(UnmentionedStatusException(status))
    }
}
