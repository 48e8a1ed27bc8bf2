package uz.uzum.tezkor.courier.orders.shiftpause

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesErrorConflictDto

// Returns the conflict dto unchanged.
internal suspend fun loadPausesPassThroughMapper(
    dto: AvailablePausesErrorConflictDto,
): AvailablePausesErrorConflictDto = dto
