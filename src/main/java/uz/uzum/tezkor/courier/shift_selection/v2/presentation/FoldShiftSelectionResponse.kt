/*
 * Routes a SafeResponse to one callback. An HTTP response picks a mapper by status code and runs
 * it, and body or mapping failures go to onUnknownError. Codes with no mapper go to
 * onUnmentionedStatus, and network errors go to onNetworkError.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import java.util.concurrent.CancellationException
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.courier.network.emptyResponseMapper

private suspend fun SafeResponse<*>.foldShiftSelectionResponse(
    vararg mappers: SafeResponseMapper<Unit>,
    onUnknownError: suspend (Throwable) -> Unit,
    onUnmentionedStatus: suspend (Int) -> Unit = { onUnknownError(UnmentionedStatusException(it)) },
    onNetworkError: suspend (Throwable) -> Unit,
    on200: suspend (Unit) -> Unit
) = when (this) {
    is SafeResponse.HttpErrorResponse<*> -> {
        val mapper = if (code != 200) {
            // The first mapper with a matching code wins, and no match gives null.
            mappers.find { it.code == code }
        } else {
            // A 200 status ignores the supplied mappers and calls on200 with Unit.
            emptyResponseMapper(200) { on200(Unit) }
        }

        when (mapper) {
            is SafeResponseMapper.BodyMapper<*, *> -> {
                try {
                    // A missing body throws from requireNotNull and, like a deserializer failure,
                    // lands in onUnknownError below.
                    mapper.map(
                        deserializer.deserialize(
                            requireNotNull(responseBody) { "No body in response for ${mapper.code} status code" },
                            mapper.inputClass.java
                        )
                    )
                } catch (e: CancellationException) {
                    // Rethrown so that coroutine cancellation propagates instead of being reported
                    // as an error.
                    throw e
                } catch (e: Throwable) {
                    onUnknownError.invoke(e)
                }
            }

            is SafeResponseMapper.EmptyResponseMapper<*> -> {
                mapper.func.invoke()
            }

            null -> {
                // By default this wraps the code in UnmentionedStatusException and calls
                // onUnknownError.
                onUnmentionedStatus.invoke(code)
            }
        }
    }

    is SafeResponse.NetworkError<*> -> onNetworkError(cause)
}
