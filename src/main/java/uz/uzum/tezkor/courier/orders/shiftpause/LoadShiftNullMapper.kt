package uz.uzum.tezkor.courier.orders.shiftpause

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

// Empty-body mapper for status 200: hands Unit to the handler, so the cast
// only succeeds when the response type is Unit.
@Suppress("CAST_NEVER_SUCCEEDS")
internal suspend fun loadShiftNullMapper(
    handler: suspend (AppNextShiftDto) -> AppNextShiftDto,
): AppNextShiftDto {
    // If this cast fails, ClassCastException is thrown before handler is ever called.
    val ghost: AppNextShiftDto = Unit as AppNextShiftDto
    return handler(ghost)
}
