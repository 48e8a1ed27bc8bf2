/*
 * Wraps a status code that no mapper handled in an UnmentionedStatusException and passes it to
 * unknownError.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import uz.uzum.tezkor.courier.network.UnmentionedStatusException

private suspend fun unmentionedStatusError(
    statusCode: Int,
    unknownError: suspend (Throwable) -> Unit)
{
    unknownError(
        UnmentionedStatusException(statusCode)
    )
}
