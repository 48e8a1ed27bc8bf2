/*
 * Wraps an integer status in an UnmentionedStatusException and passes it to the injected error
 * handler, returning that handler's nullable next-shift DTO unchanged.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

class UnmentionedStatusHandler(
    private val unknownError: suspend (Throwable) -> AppNextShiftDto?,
): suspend (Int) -> AppNextShiftDto? {
    override suspend fun invoke(status: Int): AppNextShiftDto? {
        return unknownError(UnmentionedStatusException(status))
    }
}
