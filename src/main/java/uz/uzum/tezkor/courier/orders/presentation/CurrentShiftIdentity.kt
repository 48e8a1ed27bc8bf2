/*
 * Builds a suspending mapper that returns the given AppNextShiftDto unchanged.
 */
package uz.uzum.tezkor.courier.orders.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

internal fun currentShiftIdentity(): suspend (dto: AppNextShiftDto) -> AppNextShiftDto = { d -> d }
