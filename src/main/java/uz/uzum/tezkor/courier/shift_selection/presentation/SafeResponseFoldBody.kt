/*
 * Mappers are matched by status code and the first match wins, so later mappers for the same code
 * are ignored. A 200 is never looked up among the mappers. Unless the callers override them,
 * network failures and unmapped codes both end in unknownError, the latter wrapped in
 * UnmentionedStatusException.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.emptyResponseMapper

/**
 * Runs the mapper registered for the response status code; status 200 always goes to [success],
 * statuses without a mapper go to [unmentionedStatus]. Only body parsing and mapping errors
 * are reported to [unknownError].
 */
internal suspend fun <T> SafeResponse<*>.fold(
    vararg mappers: SafeResponseMapper<T>,
    unknownError: suspend (Throwable) -> T,
    unmentionedStatus: suspend (Int) -> T = { statusCode -> handleUnmentionedStatus(statusCode, unknownError) },
    networkError: suspend (Throwable) -> T = unknownError,
    success: suspend (Unit) -> T
): T {
    val response = this
    // All mapping and every callback runs in the context from Dispatchers.IO.
    return withContext(Dispatchers.IO) {
        when (response) {
            is SafeResponse.HttpErrorResponse<*> -> {
                // Because a 200 always gets a fresh empty mapper, its body is never deserialized
                // here.
                val mapper = if (response.code == 200) {
                    emptyResponseMapper(200) { success.Handler() }
                } else {
                    // Example: with two mappers for 404, a 404 response uses the first one, and a
                    // 409 response finds none, so the result is null.
                    mappers.firstOrNull { it.code == response.code }
                }
                when (mapper) {
                    is SafeResponseMapper.BodyMapper<*, *> -> try {
                        // A missing body is treated as a mapping failure, so the catch below
                        // passes it to unknownError.
                        val body = response.responseBody ?: throw IllegalArgumentException("No body in response for ${mapper.code} status code")
                        val deserialized = response.deserializer.deserialize(body, mapper.inputClass.java)
                        @Suppress("UNCHECKED_CAST")
                        (mapper as SafeResponseMapper.BodyMapper<Any, T>).map(deserialized)
                    } catch (error: Throwable) {
                        // Cancellation is rethrown so the coroutine stops, instead of being turned
                        // into a value of T.
                        if (error is CancellationException) {
                            throw error
                        }
                        unknownError(error)
                    }
                    null -> unmentionedStatus(response.code)
                    is SafeResponseMapper.EmptyResponseMapper<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        (mapper.func as suspend () -> T)()
                    }
                }
            }
            is SafeResponse.NetworkError<*> -> networkError(response.cause)
        }
    }
}
