/*
 * Turns a SafeResponse into one AvailablePausesErrorConflictDto by routing each outcome to one of
 * the caller's callbacks. A network failure goes straight to networkError. An HTTP response first
 * picks a mapper by its status code, then either decodes and maps the body, runs an empty-body
 * mapper, or reports the code. Coroutine cancellation is never turned into a result.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import kotlinx.coroutines.CancellationException
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesErrorConflictDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesResponseDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper

// Folds a pauses response: status 200 decodes the body for the handler, other
// codes go to the matching mapper and unmatched codes to unmentionedStatus.
// Failures while decoding or mapping a body go to unknownError.
internal suspend fun loadPausesFold(
    response: SafeResponse<*>,
    mappers: Array<SafeResponseMapper<AvailablePausesErrorConflictDto>>,
    unknownError: suspend (Throwable) -> AvailablePausesErrorConflictDto,
    unmentionedStatus: suspend (Int) -> AvailablePausesErrorConflictDto,
    networkError: suspend (Throwable) -> AvailablePausesErrorConflictDto,
    handler: suspend (AvailablePausesResponseDto) -> AvailablePausesErrorConflictDto,
): AvailablePausesErrorConflictDto {
    return when (response) {
        is SafeResponse.NetworkError<*> -> networkError(response.cause)

        is SafeResponse.HttpErrorResponse<*> -> {
            // Code 200 always gets a mapper built here around handler, so any 200 entry in mappers
            // is ignored; for other codes, if two mappers share a code such as 409, the first one
            // in the array wins.
            val mapper = when (response.code) {
                200 -> SafeResponseMapper.BodyMapper(
                    code = 200,
                    inputClass = AvailablePausesResponseDto::class,
                    func = { body: AvailablePausesResponseDto ->
                        loadPausesBodyMapper(body, handler)
                    },
                )

                else -> mappers.firstOrNull { it.code == response.code }
            }
            when (mapper) {
                is SafeResponseMapper.BodyMapper<*, AvailablePausesErrorConflictDto> -> {
                    val result: Result<AvailablePausesErrorConflictDto> = try {
                        // Because of type erasure, this cast does not check the body type; the
                        // real type comes from inputClass during decoding.
                        @Suppress("UNCHECKED_CAST")
                        mapper as SafeResponseMapper.BodyMapper<AvailablePausesResponseDto, AvailablePausesErrorConflictDto>
                        // A missing body throws IllegalArgumentException, which the catch below
                        // sends to unknownError.
                        val body = requireNotNull(response.responseBody) {
                            "No body in response for ${mapper.code} status code"
                        }
                        val dto = response.deserializer.deserialize(
                            body,
                            mapper.inputClass.java,
                        )
                        Result.success(mapper.map(dto))
                    } catch (ce: CancellationException) {
                        // Rethrown so the Throwable catch does not swallow cancellation.
                        throw ce
                    } catch (t: Throwable) {
                        Result.failure(t)
                    }
                    // unknownError runs outside the try, so anything it throws reaches the caller.
                    result.getOrElse { unknownError(it) }
                }
                is SafeResponseMapper.EmptyResponseMapper<AvailablePausesErrorConflictDto> -> mapper.func()
                // No mapper matched this code.
                null -> unmentionedStatus(response.code)
            }
        }
    }
}
