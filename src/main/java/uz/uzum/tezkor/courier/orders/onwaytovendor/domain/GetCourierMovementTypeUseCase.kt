/*
 * Fetches the courier's profile and returns only its movement type, with any failed call surfacing
 * as a failed Result instead of an exception.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.domain

import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ProfileV2Dto
import uz.uzum.tezkor.courier.network.fold

class GetCourierMovementTypeUseCase(
    private val logisticsCouriersApi: LogisticsCouriersApi
) {
    /**
     * Must run in a coroutine, and each invocation makes its own getProfileV2 request.
     */
    suspend operator fun invoke(): Result<ProfileV2Dto.MovementType> {
        // Any failure (unknown, network or unexpected status) is returned as a failed Result
        return logisticsCouriersApi.getProfileV2().fold(
            `200` = { dto: ProfileV2Dto -> Result.success(dto.movementType) },
            unknownError = { Result.failure(it) },
        )
    }
}
