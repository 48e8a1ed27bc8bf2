/*
 * Wraps another suspend next-shift mapper and forwards each DTO to it. It returns that mapper's
 * result unchanged and adds no logic of its own.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

class NextShiftDtoPassThroughMapper(
    private val mapper: suspend (AppNextShiftDto) -> AppNextShiftDto,
): suspend (AppNextShiftDto) -> AppNextShiftDto {
    override suspend fun invoke(reporting: AppNextShiftDto): AppNextShiftDto {
        return mapper(reporting)
    }
}
