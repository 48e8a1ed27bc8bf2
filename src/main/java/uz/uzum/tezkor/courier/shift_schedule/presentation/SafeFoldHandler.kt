/*
 * Routes one SafeResponse to a callback. A network error goes to networkError. An HTTP response is
 * matched by status code to a body mapper, an empty-response mapper or, when nothing matches,
 * unmentionedStatus. Body mappers first deserialize the raw body into their input class, and any
 * failure in that step goes to unknownError.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import java.util.concurrent.CancellationException

import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetCourierGoalsResponseDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper

internal class SafeFoldHandler(
    private val response: SafeResponse<*>,
    private val mappers: Array<out SafeResponseMapper<Unit>>,
    private val unknownError: suspend (Throwable) -> Unit,
    private val unmentionedStatus: suspend (Int) -> Unit,
    private val networkError: suspend (Throwable) -> Unit,
    private val handler200: suspend (GetCourierGoalsResponseDto) -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Unit = when (response) {
        is SafeResponse.HttpErrorResponse -> {
            val code = response.code
            // Status 200 always goes to the goals handler; other codes use the first mapper with the same code
            when (val mapper = if (code == 200) SafeResponseMapper.BodyMapper(200, GetCourierGoalsResponseDto::class, handler200) else mappers.find { it.code == code }) {
                is SafeResponseMapper.BodyMapper<*, *> -> try {
                    // A matched body mapper with no body fails here, so the call ends in
                    // unknownError and the mapper is never called.
                    val body = response.responseBody ?: throw IllegalArgumentException("No body in response for ${mapper.code} status code")
                    val deserializer = response.deserializer
                    val inputJavaClass = mapper.inputClass.java
                    val obj = deserializer.deserialize(body, inputJavaClass)
                    (mapper as SafeResponseMapper.BodyMapper<*, Unit>).map(obj)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that a cancelled coroutine is not reported as an
                    // unknown error.
                    throw e
                } catch (e: Throwable) {
                    unknownError(e)
                }

                is SafeResponseMapper.EmptyResponseMapper -> mapper.func()

                // No mapper has this code; for example, 418 with mappers only for 400 and 404.
                null -> unmentionedStatus(code)
            }
        }

        is SafeResponse.NetworkError -> networkError(response.cause)
    }
}
