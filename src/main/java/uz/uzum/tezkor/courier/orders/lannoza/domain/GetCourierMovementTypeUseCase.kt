package uz.uzum.tezkor.courier.orders.lannoza.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ProfileV2Dto
import uz.uzum.tezkor.courier.network.fold

class GetCourierMovementTypeUseCase(
    private val logisticsCouriersApi: LogisticsCouriersApi
) {

    /**
     * Never throws except on cancellation: every outcome, including network errors, comes back as
     * a Result.
     */
    suspend operator fun invoke(): Result<ProfileV2Dto.MovementType> {
        // The request runs on the caller's dispatcher; only the mapping and decoding below move to
        // Dispatchers.Default. Every status other than 200 ends as a failure carrying
        // UnmentionedStatusException with that code.
        val response = logisticsCouriersApi.getProfileV2()
        return withContext(Dispatchers.Default) {
            response.fold(
                unknownError = { error -> Result.failure(error) },
                `200` = { dto: ProfileV2Dto -> Result.success(dto.movementType) },
            )
        }
    }
}
