/*
 * Fetches the courier's next shift from the logistics API and returns its id wrapped in a Result.
 * A 200 response becomes success, and an unknown error becomes a failure holding that error.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.domain

import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.network.fold

public class GetCurrentShiftIdUseCase(
    private val logisticsCouriersApi: LogisticsCouriersApi
) {
    public suspend operator fun invoke(): Result<String> {
     return logisticsCouriersApi.getAppNextShift().fold(
         `200` = { dto: AppNextShiftDto -> Result.success(dto.id) },
         unknownError = { Result.failure(it) },
     )
    }
}
