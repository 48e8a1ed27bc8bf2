/*
 * Routes a SafeResponse to one of the caller's suspend callbacks. HTTP responses are matched to a
 * mapper by status code, and code 200 is given a mapper that forwards the deserialized body to
 * onOk. Body mappers deserialize and map the body, while empty mappers just run their function.
 * Unmatched codes go to unmentionedStatus, and network errors go to networkError.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import java.util.concurrent.CancellationException
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.mapperFor

suspend fun SafeResponse<*>.foldShiftSelection(
    mappers: Array<out SafeResponseMapper<Unit>>,
    unknownError: suspend (Throwable) -> Unit,
    unmentionedStatus: suspend (code: Int) -> Unit,
    networkError: suspend (Throwable) -> Unit,
    onOk: suspend (Any) -> Unit,
) {
    when (this) {
        is SafeResponse.HttpErrorResponse<*> -> {
            // A 200 response always goes to onOk; other codes are looked up in mappers
            val mapper =
                if (code != 200) {
                    // find returns the first mapper with this code, so any later duplicates are
                    // ignored.
                    mappers.find { it.code == code }
                } else {
                    mapperFor<Any, Unit>(200) { value: Any -> onOk(value) }
                }
            when (mapper) {
                is SafeResponseMapper.BodyMapper<*, *> -> {
                    // A missing body, a deserialization failure and an exception thrown by the
                    // mapper all end up in unknownError.
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val typedMapper = mapper as SafeResponseMapper.BodyMapper<Any, Any?>
                        val body =
                            responseBody
                                ?: throw IllegalArgumentException(
                                    "No body in response for ${typedMapper.code} status code",
                                )
                        val deser = deserializer.deserialize(body, typedMapper.inputClass.java)
                        typedMapper.map(deser)
                    } catch (cause: CancellationException) {
                        // Rethrown so that coroutine cancellation propagates instead of being
                        // reported through unknownError.
                        throw cause
                    } catch (cause: Throwable) {
                        unknownError(cause)
                    }
                }
                is SafeResponseMapper.EmptyResponseMapper<*> -> mapper.func()
                // No mapper matches this non-200 code.
                null -> unmentionedStatus(code)
            }
        }
        is SafeResponse.NetworkError<*> -> networkError(cause)
    }
}
