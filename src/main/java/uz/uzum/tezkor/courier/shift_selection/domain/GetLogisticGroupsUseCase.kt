/*
 * Fetches the courier's logistic groups from the API and turns the response into a Kotlin Result
 * holding either the group list or an error.
 */
package uz.uzum.tezkor.courier.shift_selection.domain

import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppV1LogisticGroupsResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.LogisticGroupsResponseDto
import uz.uzum.tezkor.courier.network.fold

class GetLogisticGroupsUseCase(
    private val logisticsCouriersApi: LogisticsCouriersApi,
) {
    suspend operator fun invoke(): Result<List<LogisticGroupsResponseDto>> =
        logisticsCouriersApi.getLogisticGroups().fold(
            `200` = { body: GetAppV1LogisticGroupsResponseDto -> Result.success(body.logisticsGroups) },
            unknownError = { Result.failure(it) },
        )
}
