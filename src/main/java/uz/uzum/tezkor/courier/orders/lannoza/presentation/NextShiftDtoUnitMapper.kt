package uz.uzum.tezkor.courier.orders.lannoza.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

/**
 * The wrapped mapper must accept Unit, because it gets Unit instead of a body.
 */
class NextShiftDtoUnitMapper(
    private val mapper: suspend (Any?) -> AppNextShiftDto,
): suspend () -> AppNextShiftDto {
    // Used when the response carries no body: the success mapper gets Unit
    override suspend fun invoke(): AppNextShiftDto {
        return mapper(Unit)
    }
}
