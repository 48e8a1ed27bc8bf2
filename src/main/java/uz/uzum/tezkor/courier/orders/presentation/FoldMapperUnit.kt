/*
 * Turns a nullable-input mapper into a no-argument function that calls it with null on every
 * invocation.
 */
package uz.uzum.tezkor.courier.orders.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

fun foldMapperUnit(
    mapper: suspend (dto: AppNextShiftDto?) -> AppNextShiftDto?,
): suspend () -> AppNextShiftDto? =
    { mapper(null) }
