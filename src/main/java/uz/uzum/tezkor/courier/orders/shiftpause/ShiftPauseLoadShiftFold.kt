/*
 * Resolves an already obtained SafeResponse into an AppNextShiftDto by choosing one of the
 * supplied callbacks. Network failures go to networkError. An HTTP response picks a mapper by its
 * status code, parses the body when that mapper needs one, and falls back to unmentionedStatus
 * when no mapper matches. Parsing or mapping failures are routed to unknownError, while coroutine
 * cancellation is rethrown.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import java.util.concurrent.CancellationException
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper

class ShiftPauseLoadShiftFold(
    private val safeResponse: SafeResponse<*>,
    private val mappers: Array<out SafeResponseMapper<AppNextShiftDto>>,
    private val unknownError: suspend (cause: Throwable) -> AppNextShiftDto, private val unmentionedStatus: suspend (code: Int) -> AppNextShiftDto, private val networkError: suspend (cause: Throwable) -> AppNextShiftDto, private val onSuccess: suspend (data: AppNextShiftDto) -> AppNextShiftDto,
) {
    suspend operator fun invoke(): AppNextShiftDto = when (val execute = safeResponse) {
        is SafeResponse.NetworkError<*> -> {
            val cause = execute.cause
            networkError(cause)
        }

        is SafeResponse.HttpErrorResponse<*> -> {
            // A 200 response is always parsed as AppNextShiftDto and handed to onSuccess
            val effectiveMapper = if (execute.code == 200) {
                SafeResponseMapper.BodyMapper(
                    code = 200,
                    inputClass = AppNextShiftDto::class,
                    func = { data: AppNextShiftDto -> onSuccess(data) },
                )
            } else {
                // For a non-200 code, the first mapper whose code matches wins; with two mappers
                // for 409, only the first one is used.
                mappers.firstOrNull { it.code == execute.code }
            }
            when (effectiveMapper) {
                is SafeResponseMapper.BodyMapper<*, AppNextShiftDto> -> try {
                    val body = execute.responseBody
                        ?: throw IllegalArgumentException("No body in response for ${effectiveMapper.code} status code")
                    val serializer = execute.deserializer
                    val parsedBody = serializer.deserialize(body, effectiveMapper.inputClass.java)
                    @Suppress("UNCHECKED_CAST")
                    effectiveMapper.map(parsedBody) as AppNextShiftDto
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the coroutine stops here instead of being
                    // reported through unknownError.
                    throw e
                } catch (e: Throwable) {
                    unknownError(e)
                }

                is SafeResponseMapper.EmptyResponseMapper<AppNextShiftDto> -> {
                    @Suppress("UNCHECKED_CAST")
                    effectiveMapper.func() as AppNextShiftDto
                }

                // Reached for a non-200 status with no matching mapper, for example a 500 when
                // only a 409 mapper is given.
                null -> {
                    val code = execute.code
                    unmentionedStatus(code)
                }
            }
        }
    }
}
