/*
 * Folds a response into one result of type R by sending each outcome to a handler. Network errors
 * go to networkError. HTTP statuses are matched against the given mappers, and a status with no
 * mapper goes to unmentionedStatus. A matched body mapper reads and deserializes the body before
 * mapping it, and any failure other than cancellation goes to unknownError, including a missing
 * body.
 */
package uz.uzum.tezkor.orders.offer.domain

import java.util.concurrent.CancellationException
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.emptyResponseMapper

private suspend fun <R> SafeResponse<*>.fold(
            mappers: Array<SafeResponseMapper<R>>,
            unknownError: suspend (Throwable) -> R,
            unmentionedStatus: suspend (Int) -> R,
            networkError: suspend (Throwable) -> R,
            success200: suspend (Unit) -> R,
        ): R = when (this) {
            is SafeResponse.HttpErrorResponse<*> -> {
                val status = code
                val specificMapper = if (status == 200) {
                    // A 200 response is always handled by success200
                    emptyResponseMapper(200) { invokeWithUnit(success200) }
                } else {
                    // The first mapper whose code matches wins, so any later mapper with the same
                    // code is ignored.
                    mappers.firstOrNull { it.code == status }
                }
                when (specificMapper) {
                    is SafeResponseMapper.BodyMapper<*, R> ->
                        try {
                            val body = responseBody ?: throw IllegalArgumentException(
                                "No body in response for ${specificMapper.code} status code",
                            )
                            val result = deserializer.deserialize(body, specificMapper.inputClass.java)
                            specificMapper.map(result)
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so the coroutine stops instead of being
                            // reported through unknownError.
                            throw e
                        } catch (e: Throwable) {
                            unknownError(e)
                        }

                    is SafeResponseMapper.EmptyResponseMapper<R> -> specificMapper.func()

                    // For example, a 404 with no 404 mapper returns unmentionedStatus(404).
                    null -> unmentionedStatus(status)
                }
            }

            is SafeResponse.NetworkError<*> -> networkError(cause)
        }
