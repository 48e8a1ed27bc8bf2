/*
 * Routes the result of a cancel-shift confirmation request to one of the caller's callbacks. For
 * an HTTP response it first picks a mapper by status code: code 200 always gets a mapper built
 * here that calls on200, and any other code takes the first mapper in the array with that code. An
 * empty-response mapper just runs its function. A body mapper deserializes the response body into
 * the mapper's input class and maps it. No matching mapper goes to onUnmentionedStatus, and
 * network errors go to onNetworkError.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import java.util.concurrent.CancellationException
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.mapperFor

suspend inline fun OnCancelShiftConfirmFold(
    safeResponse: SafeResponse<*>,
    mappers: Array<SafeResponseMapper<Unit>>,
    onUnknownError: suspend (throwable: Throwable) -> Unit,
    onUnmentionedStatus: suspend (statusCode: Int) -> Unit,
    onNetworkError: suspend (cause: Throwable) -> Unit,
    crossinline on200: suspend () -> Unit
) {
    when (safeResponse) {
        is SafeResponse.HttpErrorResponse<*> -> {
            // If the array holds two mappers for the same code, for example 409, only the first
            // one runs.
            val mapper = when (safeResponse.code) {
                200 -> mapperFor<Unit, Unit>(200, MAPPER@{ _ ->
                    on200()
                })

                else -> mappers.firstOrNull { it.code == safeResponse.code }
            }

            when (mapper) {
                is SafeResponseMapper.EmptyResponseMapper<*> -> mapper.func()
                is SafeResponseMapper.BodyMapper<*, *> -> {
                    // Failures while reading, parsing or mapping the body are reported as unknown errors
                    try {
                        // A missing body throws here, and the catch below reports it through
                        // onUnknownError.
                        val body = safeResponse.responseBody
                            ?: throw IllegalArgumentException("No body in response for ${mapper.code} status code")

                        val deserializer = safeResponse.deserializer
                        val kClass = mapper.inputClass
                        val targetClass = kClass.java

                        // The response's own deserializer reads the body into the class that the
                        // mapper declares as its input.
                        val parsed = deserializer.deserialize(body, targetClass)
                        (mapper as SafeResponseMapper.BodyMapper<Any, Any?>).map(parsed)
                    } catch (e: CancellationException) {
                        // Rethrown so that coroutine cancellation stops the caller instead of
                        // being reported as an unknown error.
                        throw e
                    } catch (e: Throwable) {
                        onUnknownError(e)
                    }
                }

                // Reached when no mapper in the array has this status code.
                null -> onUnmentionedStatus(safeResponse.code)
            }
        }

        is SafeResponse.NetworkError<*> -> {
            onNetworkError(safeResponse.cause)
        }
    }
}
