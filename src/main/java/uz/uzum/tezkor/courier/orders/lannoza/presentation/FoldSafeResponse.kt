/*
 * Routes a SafeResponse to the caller's callbacks: HTTP replies go through status-code mappers and
 * network failures go to networkError. A 200 reply is sent to handler200, other codes look up a
 * mapper, and codes with no mapper fall to unmentionedStatus.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import java.util.concurrent.CancellationException

import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.emptyResponseMapper

internal suspend fun SafeResponse.foldSafeResponse(
    mappers: Array<SafeResponseMapper>,
    unknownError: suspend (e: Throwable) -> Unit,
    // Statuses without a mapper are reported as unknown errors by default
    unmentionedStatus: suspend (code: Int) -> Unit = { reportUnmentionedStatus(it, unknownError) },
    networkError: suspend (e: Throwable) -> Unit,
    handler200: suspend (Unit) -> Unit
) {
    when (this) {
        is SafeResponse.HttpErrorResponse -> {
            // A 200 status always goes to the success handler, other codes are looked up in the mappers
            val mapper = if (code == 200) {
                emptyResponseMapper(200) { handler200(Unit) }
            } else {
                // If the array holds two mappers for the same code, the first one wins.
                mappers.firstOrNull { it.code == code }
            }

            when (mapper) {
                is SafeResponseMapper.BodyMapper -> try {
                    // A missing body, a deserialization failure or an exception thrown by the
                    // mapper all end up in unknownError.
                    mapper.map(
                        deserializer.deserialize(
                            string = requireNotNull(responseBody) {
                                "No body in response for ${mapper.code} status code"
                            },
                            serializer = mapper.inputClass.java
                        )
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops rather than being reported
                    // as an unknown error.
                    throw e
                } catch (e: Throwable) {
                    unknownError(e)
                }

                is SafeResponseMapper.EmptyResponseMapper -> mapper.func()
                null -> unmentionedStatus(code)
            }
        }

        is SafeResponse.NetworkError -> networkError(cause)
    }
}
