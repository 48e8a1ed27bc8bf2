package uz.uzum.tezkor.courier.shift_schedule.presentation

import java.util.concurrent.CancellationException
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.courier.network.successMapper

/**
 * Folds this [SafeResponse] into a result.
 * @param mappers A set of [SafeResponseMapper] objects; each of them converts the response's body or specific
 * status code to a desired value.
 * @param unknownError A function that will be executed when mapping the response fails.
 * @param unmentionedStatus A function that will be executed when no mapper matches the status code of the
 * response. By default it passes an [UnmentionedStatusException] to [unknownError].
 * @param networkError A function that will be executed when there are any errors in the network layer.
 * @param onSuccess A function that will be executed for the 200 status code.
 */
suspend fun SafeResponse<*>.foldSafeResponse(
    vararg mappers: SafeResponseMapper<*>,
    unknownError: suspend (cause: Throwable) -> Unit,
    unmentionedStatus: suspend (code: Int) -> Unit = { unknownError(UnmentionedStatusException(it)) },
    networkError: suspend (cause: Throwable) -> Unit,
    onSuccess: suspend Unit.() -> Unit,
): Any? {
    // The result is whatever the chosen branch returns: the mapped value, or the Unit from a
    // callback.
    return when (val r = this) {
        is SafeResponse.HttpErrorResponse -> {
            // A 200 code never looks at mappers; it always builds its own success mapper around
            // onSuccess, so a caller mapper for 200 is ignored.
            when (
                val mapper = if (r.code != 200) mappers.find { it.code == r.code }
                else {
                    successMapper(200) { onSuccess(Unit) }
                }
            ) {
                is SafeResponseMapper.BodyMapper<*, *> -> {
                    try {
                        // A null body throws here and reaches unknownError, the same as a failed
                        // deserialization.
                        val body = requireNotNull(r.responseBody) {
                            "No body in response for ${mapper.code} status code"
                        }
                        mapper.map(
                            r.deserializer.deserialize(
                                body,
                                mapper.inputClass.java
                            )
                        )
                    } catch (ex: CancellationException) {
                        throw ex
                    } catch (ex: Throwable) {
                        unknownError(ex)
                    }
                }

                is SafeResponseMapper.EmptyResponseMapper -> mapper.func()
                // No mapper matched this non-200 code.
                null -> unmentionedStatus(r.code)
            }
        }

        is SafeResponse.NetworkError -> networkError(r.cause)
    }
}
