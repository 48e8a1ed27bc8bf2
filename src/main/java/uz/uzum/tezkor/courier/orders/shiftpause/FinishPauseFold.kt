/*
 * Routes one SafeResponse to exactly one callback. HTTP responses are matched by status code to a
 * mapper, which either deserializes the body and maps it or runs a body-free function. Codes with
 * no mapper go to unmentionedStatus, and network failures go to networkError.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import java.util.concurrent.CancellationException
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.emptyResponseMapper

class FinishPauseFold(
    private val response: SafeResponse<*>,
    private val mappers: Array<SafeResponseMapper<Unit>>,
    private val unknownError: suspend (Throwable) -> Unit,
    private val unmentionedStatus: suspend (Int) -> Unit,
    private val networkError: suspend (Throwable) -> Unit,
    private val success: suspend (Unit) -> Unit,
) {
    suspend operator fun invoke() {
        when(val fold = response) {
            is SafeResponse.HttpErrorResponse<*> -> {
                // Status 200 always goes to the success callback; other codes use the first matching mapper.
                val mapper = when(fold.code) {
                    // The 200 case bypasses the mappers array, even if it holds a mapper for 200.
                    200 -> emptyResponseMapper<Unit>(fold.code) { success(Unit) }
                    else -> mappers.firstOrNull { it.code == fold.code }
                }

                when(mapper) {
                    is SafeResponseMapper.BodyMapper<*, Unit> -> {
                        // A missing body, a failed deserialization or an exception thrown by map
                        // all end in unknownError.
                        try {
                            val value = fold.deserializer.deserialize(
                                requireNotNull(fold.responseBody) {
                                    "No body in response for ${mapper.code} status code"
                                },
                                mapper.inputClass.java,
                            )

                            mapper.map(value)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            unknownError(e)
                        }
                    }
                    is SafeResponseMapper.EmptyResponseMapper<Unit> -> mapper.func()
                    // For example, a 409 with no mapper of code 409 lands here with 409.
                    null -> unmentionedStatus(fold.code)
                }
            }
            is SafeResponse.NetworkError<*> -> networkError(fold.cause)
        }
    }
}
