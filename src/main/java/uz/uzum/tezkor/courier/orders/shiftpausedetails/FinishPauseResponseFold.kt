/*
 * Routes a pause-finish network response to callbacks. A transport failure goes to networkError.
 * An HTTP response is matched by status code to a mapper, with 200 going straight to onSuccess. An
 * unmatched code goes to unmentionedStatus, and a failure while decoding a body goes to
 * unknownError.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.successMapper

internal class FinishPauseResponseFold(
    private val response: SafeResponse<*>,
    private val mappers: Array<out SafeResponseMapper<Unit>>,
    private val unknownError: suspend (Throwable) -> Unit,
    private val unmentionedStatus: suspend (Int) -> Unit,
    private val networkError: suspend (Throwable) -> Unit,
    private val onSuccess: suspend (Unit) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    when (response) {
        is SafeResponse.HttpErrorResponse -> {
            val statusCode = response.code
            // Status 200 never looks at the mappers array, so a 200 mapper placed there is never
            // used.
            val mapper = if (statusCode == HttpURLConnection.HTTP_OK) {
                successMapper(HttpURLConnection.HTTP_OK) {
                    onSuccess(Unit)
                }
            } else {
                // The first mapper with an equal code wins, so later duplicates never run. An
                // empty array sends every non-200 code to unmentionedStatus.
                mappers.firstOrNull { it.code == statusCode }
            }
            when (mapper) {
                null -> unmentionedStatus(statusCode)
                is SafeResponseMapper.EmptyResponseMapper<Unit> -> mapper.func()
                is SafeResponseMapper.BodyMapper<*, *> -> {
                    try {
                        // A body mapper needs a body, and a missing one becomes an exception that
                        // unknownError receives.
                        val body = response.responseBody
                            ?: throw IllegalArgumentException("No body in response for ${mapper.code} status code")
                        val type = mapper.inputClass.java
                        val value = response.deserializer.deserialize(body, type)
                        @Suppress("UNCHECKED_CAST")
                        val m = mapper as SafeResponseMapper.BodyMapper<Any, Unit>
                        m.map(value)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        unknownError(e)
                    }
                }
            }
        }

        is SafeResponse.NetworkError -> {
            networkError(response.cause)
        }
    }
}
}
