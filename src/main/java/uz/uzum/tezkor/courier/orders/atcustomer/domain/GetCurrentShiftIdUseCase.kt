/*
 * Fetches the courier's next shift from the logistics API and returns its id as a Result. The
 * response is awaited first and then folded on the IO dispatcher. A network error becomes a
 * failure with its cause, and status 200 is decoded into AppNextShiftDto. Because the mapper array
 * is empty, every other status ends as a failure carrying UnmentionedStatusException.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.domain

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

class GetCurrentShiftIdUseCase(
    private val logisticsCouriersApi: LogisticsCouriersApi,
) {
    suspend operator fun invoke(): Result<String> {
        val response = logisticsCouriersApi.getAppNextShift()

        val onSuccess: suspend (AppNextShiftDto) -> Result<String> = { dto ->
            Result.success(dto.id)
        }
        val unknownError: suspend (Throwable) -> Result<String> = { cause ->
            Result.failure(cause)
        }
        val unmentionedStatus: suspend (Int) -> Result<String> = { code ->
            unknownError(UnmentionedStatusException(code))
        }
        val mappers = emptyArray<SafeResponseMapper<Result<String>>>()

        // Folds the response: 200 is decoded into a shift, other codes go through the mappers,
        // network and unexpected errors become failures.
        return withContext(Dispatchers.IO) {
            when (response) {
                is SafeResponse.NetworkError -> unknownError(response.cause)
                is SafeResponse.HttpErrorResponse -> {
                    // A 200 arrives inside the HttpErrorResponse case, so a BodyMapper is built
                    // here to send it through the same decoding path as any listed mapper.
                    val mapper = if (response.code == 200) {
                        SafeResponseMapper.BodyMapper(200, AppNextShiftDto::class, onSuccess)
                    } else {
                        mappers.firstOrNull { it.code == response.code }
                    }
                    when (mapper) {
                        is SafeResponseMapper.BodyMapper<*, Result<String>> -> try {
                            // A 200 with no body throws here, and the catch below turns it into a
                            // failure.
                            val body = response.responseBody
                                ?: throw IllegalArgumentException("No body in response for ${mapper.code} status code")
                            val value = response.deserializer.deserialize(body, mapper.inputClass.java)
                            mapper.map(value)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            unknownError(e)
                        }
                        is SafeResponseMapper.EmptyResponseMapper -> mapper.func()
                        null -> unmentionedStatus(response.code)
                    }
                }
            }
        }
    }
}
