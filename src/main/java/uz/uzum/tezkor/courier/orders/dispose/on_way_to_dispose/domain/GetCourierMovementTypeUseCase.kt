/*
 * Fetches the courier's profile from the logistics couriers API and returns only its movement
 * type, wrapped in a Result.
 */
package uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.domain

import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ProfileV2Dto
import uz.uzum.tezkor.courier.network.fold

class GetCourierMovementTypeUseCase(
    private val logisticsCouriersApi: LogisticsCouriersApi
) {

    suspend operator fun invoke(): Result<ProfileV2Dto.MovementType> {
        // A 200 response becomes a success holding the profile's movement type, and the
        // unknownError branch turns its error into a failure.
        return logisticsCouriersApi.getProfileV2().fold(
            `200` = { profile: ProfileV2Dto -> Result.success(profile.movementType) },
            unknownError = { Result.failure(it) }
        )
    }
}
