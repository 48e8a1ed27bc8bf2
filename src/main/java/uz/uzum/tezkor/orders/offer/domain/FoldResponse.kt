/*
 * Reduces a network response to a Boolean: network failures go to networkError, status 200 goes to
 * onSuccess, other statuses go to the first mapper with a matching code, and unmatched statuses go
 * to unmentionedStatus.
 */
package uz.uzum.tezkor.orders.offer.domain

import java.util.concurrent.CancellationException
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.emptyResponseMapper

internal suspend fun SafeResponse<*>.fold(
    safeResponseMappers: Array<SafeResponseMapper<Boolean>>,
    unknownError: suspend (Throwable) -> Boolean,
    unmentionedStatus: suspend (Int) -> Boolean = { code -> reportUnmentionedStatus(code, unknownError) },
    networkError: suspend (Throwable) -> Boolean,
    onSuccess: suspend (Unit) -> Boolean,
): Boolean {
    val responseValue = when (this) {
        is SafeResponse.HttpErrorResponse<*> -> this
        is SafeResponse.NetworkError<*> -> return networkError(cause)
    }

    // Status 200 never consults the supplied mappers. Any other code picks the first match, so
    // duplicate codes resolve to the earlier entry.
    val responseMapper = if (responseValue.code != 200) {
        safeResponseMappers.find { responseMapper ->
            responseMapper.code == responseValue.code
        }
    } else {
        emptyResponseMapper(200) { successBlock(onSuccess) }
    }

    return when (responseMapper) {
        is SafeResponseMapper.BodyMapper<*, Boolean> -> try {
            // A missing body or a failed deserialization becomes an exception that is handed to
            // unknownError.
            val responseBody = requireNotNull(responseValue.responseBody) {
                "No body in response for ${responseMapper.code} status code"
            }
            val data = responseValue.deserializer.deserialize(
                string = responseBody,
                clazz = responseMapper.inputClass.java,
            )
            responseMapper.map(data)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            unknownError(throwable)
        }

        is SafeResponseMapper.EmptyResponseMapper<Boolean> -> responseMapper.func()
        // By default, wraps the code (for example 404) in UnmentionedStatusException for
        // unknownError.
        null -> unmentionedStatus(responseValue.code)
    }
}
