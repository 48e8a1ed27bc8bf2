/*
 * Sends a response to the caller's callbacks. An HTTP response goes to the mapper for its status
 * code, or to unmentionedStatus when no mapper matches, and a network failure goes to
 * networkError. Status 200 is handled by a built-in mapper that runs okHandler, so a 200 entry in
 * mappers is never used.
 */
package uz.uzum.tezkor.courier.orders.presentation

import java.util.concurrent.CancellationException
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.successMapper

/**
 * Routes the response to the mapper registered for its status code,
 * or to the matching error handler when there is none.
 */
private suspend inline fun SafeResponse.fold(
    mappers: Array<out SafeResponseMapper>,
    crossinline unknownError: suspend (cause: Throwable?) -> Unit,
    crossinline unmentionedStatus: suspend (statusCode: Int) -> Unit = { statusCode ->
        handleUnmentionedStatus(statusCode, unknownError)
    },
    crossinline networkError: suspend (cause: Throwable?) -> Unit,
    crossinline okHandler: suspend Unit.() -> Unit
) {
    when (this) {
        is SafeResponse.HttpErrorResponse -> {
            val statusCode = code
            val localMapper = if (statusCode == 200) {
                successMapper(code = 200) {
                    okHandler(Unit)
                }
            } else {
                // If two mappers share a code, the first one in the array wins.
                mappers.firstOrNull { mapper -> code == mapper.code }
            }
            when (localMapper) {
                // By default this reports an UnmentionedStatusException through unknownError.
                null -> unmentionedStatus(statusCode)
                is SafeResponseMapper.EmptyResponseMapper -> localMapper.func()
                is SafeResponseMapper.BodyMapper<*, *> -> {
                    try {
                        // A missing body makes requireNotNull throw, and the generic catch below
                        // passes that exception to unknownError.
                        val apiResponse: Any? = deserializer.deserialize(
                            requireNotNull(responseBody) { "No body in response for ${localMapper.code} status code" },
                            localMapper.inputClass.java
                        )
                        localMapper.map(apiResponse)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine stops instead of the
                        // cancellation being reported as an error.
                        throw e
                    } catch (throwable: Throwable) {
                        return unknownError(throwable)
                    }
                }
            }
        }
        is SafeResponse.NetworkError -> networkError(cause)
    }
}
