package uz.uzum.tezkor.courier.orders.shiftpause

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

// Empty-body mapper for status 200: hands null to the handler, as there is no body.
internal suspend fun loadShiftNullMapper(
    handler: suspend (AppNextShiftDto?) -> AppNextShiftDto,
): AppNextShiftDto {
    val ghost: AppNextShiftDto? = null
    return handler(ghost)
}
