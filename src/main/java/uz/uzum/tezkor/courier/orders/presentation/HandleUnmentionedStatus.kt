/*
 * Wraps an unhandled status code in an UnmentionedStatusException and passes it to unknownError.
 */
package uz.uzum.tezkor.courier.orders.presentation

import uz.uzum.tezkor.courier.network.UnmentionedStatusException

internal suspend inline fun handleUnmentionedStatus(
    statusCode: Int,
    crossinline unknownError: suspend (Throwable?) -> Unit
) {
    return unknownError(UnmentionedStatusException(statusCode))
}
