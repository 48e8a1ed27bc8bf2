/*
 * Wraps a status code that has no mapper in an UnmentionedStatusException and reports it through
 * unknownError.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import uz.uzum.tezkor.courier.network.UnmentionedStatusException

internal suspend fun unmentionedStatusFallback(
    statusCode: Int,
    unknownError: suspend (Throwable) -> Unit,
) {
    val exception = UnmentionedStatusException(statusCode)
    unknownError(exception)
}
