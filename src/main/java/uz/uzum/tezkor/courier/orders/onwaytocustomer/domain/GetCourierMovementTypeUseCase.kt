/*
 * Fetches the courier profile and turns the response into a Result that holds only the profile's
 * movement type. invoke first awaits the API call, then switches to Dispatchers.Default to inspect
 * the response. A 200 status with a body is deserialized into ProfileV2Dto. Other statuses,
 * missing bodies, deserialization errors and network errors all come back as Result.failure
 * instead of being thrown.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ProfileV2Dto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

class GetCourierMovementTypeUseCase(
    private val logisticsCouriersApi: LogisticsCouriersApi
) {
    suspend operator fun invoke(): Result<ProfileV2Dto.MovementType> {
        val response = logisticsCouriersApi.getProfileV2()
        // Only movementType is kept from the deserialized profile; the rest of the DTO is dropped.
        val onSuccess: suspend (ProfileV2Dto) -> Result<ProfileV2Dto.MovementType> = { dto ->
            Result.success(dto.movementType)
        }
        val onError: suspend (Throwable) -> Result<ProfileV2Dto.MovementType> = { error ->
            Result.failure(error)
        }
        // Example: a 404 status yields Result.failure(UnmentionedStatusException(404)).
        val onUnmentionedStatus: suspend (Int) -> Result<ProfileV2Dto.MovementType> = { status ->
            onError(UnmentionedStatusException(status))
        }
        return withContext(Dispatchers.Default) {
            when (response) {
                is SafeResponse.HttpErrorResponse -> {
                    // Only status 200 has a body mapper; any other status is reported as an error
                    val mapper = if (response.code == 200) {
                        SafeResponseMapper.BodyMapper(200, ProfileV2Dto::class) { dto: ProfileV2Dto -> onSuccess(dto) }
                    } else {
                        null
                    }
                    if (mapper == null) {
                        onUnmentionedStatus(response.code)
                    } else {
                        try {
                            // A 200 response without a body throws here and is caught below, so it
                            // ends as a failure rather than escaping.
                            val body = response.responseBody
                                ?: throw IllegalArgumentException("No body in response for ${mapper.code} status code")
                            val dto = response.deserializer.deserialize(body, mapper.inputClass.java)
                            mapper.map(dto)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            onError(e)
                        }
                    }
                }
                is SafeResponse.NetworkError -> onError(response.cause)
            }
        }
    }
}
