/*
 * Builds a suspending lambda that always returns null in place of an AppNextShiftDto.
 */
package uz.uzum.tezkor.courier.orders.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

internal fun currentShiftEmpty(): suspend () -> AppNextShiftDto? = { null }
