/*
 * Wraps an unmapped status code in an UnmentionedStatusException and returns the
 * AvailablePausesErrorConflictDto that unknownError builds from it.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesErrorConflictDto
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

class LoadPausesUnknownStatus(
    private val unknownError: suspend (Throwable) -> AvailablePausesErrorConflictDto,
) {
    suspend operator fun invoke(status: Int): AvailablePausesErrorConflictDto {
        return unknownError(UnmentionedStatusException(status))
    }
}
