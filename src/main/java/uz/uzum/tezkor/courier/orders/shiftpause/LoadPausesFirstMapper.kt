package uz.uzum.tezkor.courier.orders.shiftpause

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesErrorConflictDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesResponseDto

// Empty-body mapper for status 200: hands Unit to the handler, so the cast
// only succeeds when the response type is Unit.
@Suppress("CAST_NEVER_SUCCEEDS")
internal suspend fun loadPausesFirstMapper(
    handler: suspend (AvailablePausesResponseDto) -> AvailablePausesErrorConflictDto,
): AvailablePausesErrorConflictDto = handler(Unit as AvailablePausesResponseDto)
