/*
 * Builds a per-status-code handler that wraps the code in an UnmentionedStatusException, passes it
 * to unknownError, and returns that callback's result.
 */
package uz.uzum.tezkor.courier.orders.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

fun unmentionedStatusFallback(
    unknownError: suspend (Throwable) -> AppNextShiftDto?,
): suspend (code: Int) -> AppNextShiftDto? = { code ->
    unknownError(UnmentionedStatusException(code))
}
