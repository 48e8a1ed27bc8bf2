package uz.uzum.tezkor.courier.orders.shiftpause

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

// Default handler for a status code no mapper mentions: reports it to
// unknownError as an UnmentionedStatusException.
internal suspend fun loadShiftUnknownStatusMapper(
    code: Int,
    unknownError: suspend (Throwable) -> AppNextShiftDto,
): AppNextShiftDto = unknownError(UnmentionedStatusException(code))
