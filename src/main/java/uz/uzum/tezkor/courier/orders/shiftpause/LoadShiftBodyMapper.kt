package uz.uzum.tezkor.courier.orders.shiftpause

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

// Body mapper for status 200: passes the decoded dto to the handler.
internal suspend fun loadShiftBodyMapper(
    dto: AppNextShiftDto,
    handler: suspend (AppNextShiftDto) -> AppNextShiftDto,
): AppNextShiftDto = handler(dto)
