package uz.uzum.tezkor.courier.orders.lannoza.domain

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ProfileV2Dto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

class GetCourierMovementTypeUseCase(
    private val logisticsCouriersApi: LogisticsCouriersApi
) {

    /**
     * Never throws except on cancellation: every outcome, including network errors, comes back as
     * a Result.
     */
    suspend operator fun invoke(): Result<ProfileV2Dto.MovementType> {
        // The request runs on the caller's dispatcher; only the mapping and decoding below move to
        // Dispatchers.Default.
        val response = logisticsCouriersApi.getProfileV2()
        val onSuccess: suspend (ProfileV2Dto) -> Result<ProfileV2Dto.MovementType> = { dto ->
            Result.success(dto.movementType)
        }
        val onFailure: suspend (Throwable) -> Result<ProfileV2Dto.MovementType> = { error ->
            Result.failure(error)
        }
        val onUnmentionedStatus: suspend (Int) -> Result<ProfileV2Dto.MovementType> = { code ->
            onFailure(UnmentionedStatusException(code))
        }
        // Empty, so every status other than 200 finds no mapper and ends as a failure carrying
        // UnmentionedStatusException with that code.
        val mappers = emptyArray<SafeResponseMapper<Result<ProfileV2Dto.MovementType>>>()

        // Maps the response by status code: 200 is parsed as ProfileV2Dto, other codes go to the extra mappers
        return withContext(Dispatchers.Default) {
            when (response) {
                is SafeResponse.Response -> {
                    val mapper = if (response.code != 200) {
                        mappers.firstOrNull { it.code == response.code }
                    } else {
                        SafeResponseMapper.Body(200, ProfileV2Dto::class) { dto: ProfileV2Dto -> onSuccess(dto) }
                    }
                    when (mapper) {
                        is SafeResponseMapper.Body<*, *> -> try {
                            // A 200 with no body throws here; the catch below turns it into
                            // Result.failure.
                            val body = response.body
                                ?: throw IllegalArgumentException("No body in response for ${mapper.code} status code")
                            val parsed = response.serializer.decode(body, mapper.type.java)
                            @Suppress("UNCHECKED_CAST")
                            (mapper as SafeResponseMapper.Body<Any?, Result<ProfileV2Dto.MovementType>>).map(parsed)
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so the coroutine still stops, rather than
                            // being turned into a failed Result by the catch-all below.
                            throw e
                        } catch (e: Throwable) {
                            onFailure(e)
                        }
                        is SafeResponseMapper.NoBody -> mapper.block()
                        null -> onUnmentionedStatus(response.code)
                    }
                }
                is SafeResponse.NetworkError -> onFailure(response.error)
            }
        }
    }
}
