/*
 * Fetches the courier's next shift and reduces the API response to a Result holding only that
 * shift's id.
 */
package uz.uzum.tezkor.courier.orders.dispose.domain

import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.network.fold

/**
 * Only the 200 branch yields success; every other field of AppNextShiftDto is dropped.
 */
class GetCurrentShiftIdUseCase(
    private val logisticsCouriersApi: LogisticsCouriersApi
) {
    // Network errors and unexpected status codes are reported through unknownError.
    suspend operator fun invoke(): Result<String> = logisticsCouriersApi.getAppNextShift().fold(
        `200` = { dto: AppNextShiftDto ->
            Result.success(dto.id)
        },
        unknownError = {
            Result.failure(it)
        }
    )
}
