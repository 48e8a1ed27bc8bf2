package uz.uzum.tezkor.courier.orders.shiftpause

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesErrorConflictDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesResponseDto

// Empty-body mapper for status 200: hands null to the handler, as there is no body.
internal suspend fun loadPausesFirstMapper(
    handler: suspend (AvailablePausesResponseDto?) -> AvailablePausesErrorConflictDto,
): AvailablePausesErrorConflictDto = handler(null)
