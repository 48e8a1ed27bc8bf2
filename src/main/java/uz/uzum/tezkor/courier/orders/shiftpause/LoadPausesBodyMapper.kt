package uz.uzum.tezkor.courier.orders.shiftpause

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesErrorConflictDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesResponseDto

// Body mapper for status 200: passes the decoded dto to the handler.
internal suspend fun loadPausesBodyMapper(
    dto: AvailablePausesResponseDto,
    handler: suspend (AvailablePausesResponseDto) -> AvailablePausesErrorConflictDto,
): AvailablePausesErrorConflictDto = handler(dto)
