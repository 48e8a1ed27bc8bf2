/*
 * Turns a SafeResponse into the next shift, or null, by passing it to caller-supplied handlers
 * according to its kind. Network failures go to networkError. HTTP responses choose a mapper by
 * status code: 200 always goes through onSuccess, and other codes are looked up in mappers. Body
 * mappers deserialize the response body to the mapper's type and map it, while empty-response
 * mappers are called directly. Codes with no mapper go to unmentionedStatus.
 */
package uz.uzum.tezkor.courier.orders.presentation

import java.util.concurrent.CancellationException
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper

internal class FetchShiftFoldCoroutine(
    private val thisFold: SafeResponse,
    private val mappers: Array<out SafeResponseMapper>,
    private val unknownError: suspend (Throwable) -> AppNextShiftDto?,
    private val unmentionedStatus: suspend (Int) -> AppNextShiftDto?,
    private val networkError: suspend (Throwable) -> AppNextShiftDto?,
    private val onSuccess: suspend (AppNextShiftDto) -> AppNextShiftDto?,
) {
    suspend fun run(): AppNextShiftDto? = thisFold.runFold()

    private suspend fun SafeResponse.runFold(): AppNextShiftDto? = when (this) {
        is SafeResponse.HttpErrorResponse -> {
            // The lookup takes the first mapper whose code matches, so later duplicates are never
            // used; for example, a 404 with no 404 mapper reaches unmentionedStatus(404).
            val matchingMapper = when (code) {
                // A 200 response is always parsed into the next shift
                200 -> SafeResponseMapper.BodyMapper(200, AppNextShiftDto::class) { dto: AppNextShiftDto ->
                    onSuccess(dto)
                }

                else -> mappers.find { it.code == code }
            }
            when (matchingMapper) {
                is SafeResponseMapper.BodyMapper<*, *> -> {
                    // Cancellation is rethrown before the catch-all, so coroutine cancellation
                    // propagates instead of being reported as an unknown error.
                    try {
                        // A missing body throws, and the catch below sends it to unknownError, the
                        // same as a deserialization failure.
                        val body = responseBody
                            ?: throw IllegalArgumentException("No body in response for ${matchingMapper.code} status code")
                        val parsed = deserializer.deserialize(body, matchingMapper.type.java)
                        // The cast only drops the input type; parsed was deserialized as
                        // matchingMapper.type, the type the mapper was built with.
                        @Suppress("UNCHECKED_CAST")
                        val bodyMapper = matchingMapper as SafeResponseMapper.BodyMapper<Any?, AppNextShiftDto?>
                        bodyMapper.map(parsed)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        unknownError(e)
                    }
                }

                is SafeResponseMapper.EmptyResponseMapper -> matchingMapper.func() as AppNextShiftDto?
                null -> unmentionedStatus(code)
            }
        }

        is SafeResponse.NetworkError -> networkError(cause)
    }
}
