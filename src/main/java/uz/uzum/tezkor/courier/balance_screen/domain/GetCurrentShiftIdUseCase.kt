/*
 * Fetches the next shift with one API call, then maps the SafeResponse to a Result on
 * Dispatchers.Default by choosing a mapper for the status code. Only code 200 has a mapper, which
 * deserializes the body as AppNextShiftDto and returns its id. A network error passes on its
 * cause, and any other code fails with UnmentionedStatusException carrying that code.
 */
package uz.uzum.tezkor.courier.balance_screen.domain

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

/**
 * Loads the courier's next shift and returns its id; any other status code,
 * parse failure or network error becomes a failed [Result].
 */
class GetCurrentShiftIdUseCase(
    private val logisticsCouriersApi: LogisticsCouriersApi
) {
    suspend operator fun invoke(): Result<String> {
        val response = logisticsCouriersApi.getAppNextShift()
        val onSuccess: suspend (AppNextShiftDto) -> Result<String> = { dto -> Result.success(dto.id) }
        val mappers = emptyArray<SafeResponseMapper<Result<String>>>()
        val onError: suspend (Throwable) -> Result<String> = { e -> Result.failure(e) }
        val onUnmentionedStatus: suspend (Int) -> Result<String> = { code ->
            onError(UnmentionedStatusException(code))
        }
        // The request above runs in the caller's context; only deserializing and mapping move to
        // the Default dispatcher.
        return withContext(Dispatchers.Default) {
            when (response) {
                is SafeResponse.NetworkError -> onError(response.cause)
                is SafeResponse.HttpErrorResponse -> {
                    // 200 is always parsed as AppNextShiftDto; other codes go through the extra mappers
                    val mapper: SafeResponseMapper<Result<String>>? = if (response.code == 200) {
                        SafeResponseMapper.BodyMapper(200, AppNextShiftDto::class) { value -> onSuccess(value) }
                    } else {
                        // The array is empty, so this yields null; a 404, for example, reaches
                        // onUnmentionedStatus and fails with UnmentionedStatusException(404).
                        mappers.firstOrNull { it.code == response.code }
                    }
                    when (mapper) {
                        is SafeResponseMapper.BodyMapper<*, Result<String>> -> try {
                            // A 200 without a body throws here and is caught below, giving a
                            // failed Result instead of a crash.
                            val body = response.responseBody
                                ?: throw IllegalArgumentException("No body in response for ${mapper.code} status code")
                            val value = response.deserializer.deserialize(body, mapper.inputClass.java)
                            mapper.map(value)
                        } catch (e: CancellationException) {
                            // Rethrown so coroutine cancellation keeps propagating rather than
                            // turning into a failed Result.
                            throw e
                        } catch (e: Throwable) {
                            onError(e)
                        }
                        is SafeResponseMapper.EmptyResponseMapper<Result<String>> -> mapper.func()
                        null -> onUnmentionedStatus(response.code)
                    }
                }
            }
        }
    }
}
