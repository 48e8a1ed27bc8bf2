/*
 * Returns the given next-shift DTO as is, for use wherever a suspend mapper function is expected.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

class NextShiftDtoIdentity: suspend (AppNextShiftDto) -> AppNextShiftDto {
    override suspend fun invoke(dto: AppNextShiftDto): AppNextShiftDto {
        return dto
    }
}
