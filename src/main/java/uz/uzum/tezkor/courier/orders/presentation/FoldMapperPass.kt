/*
 * Adapts a mapper into a per-shift suspending function whose result is whatever the mapper
 * returns, including null.
 */
package uz.uzum.tezkor.courier.orders.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

fun foldMapperPass(
    mapper: suspend (dto: AppNextShiftDto) -> AppNextShiftDto?,
): suspend (shift: AppNextShiftDto) -> AppNextShiftDto? =
    { shift -> mapper(shift) }
