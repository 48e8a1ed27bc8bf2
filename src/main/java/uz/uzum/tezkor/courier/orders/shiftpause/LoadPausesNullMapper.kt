package uz.uzum.tezkor.courier.orders.shiftpause

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesErrorConflictDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesResponseDto

// A successful pauses response maps to no conflict.
internal suspend fun loadPausesNullMapper(
    dto: AvailablePausesResponseDto,
): AvailablePausesErrorConflictDto? = null
