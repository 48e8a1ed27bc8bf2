/*
 * Supplies null in place of a next-shift DTO every time it is invoked.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

class NextShiftDtoNull(): suspend () -> AppNextShiftDto? {
    override suspend fun invoke(): AppNextShiftDto? {
        return null
    }
}
