/*
 * Turns one network response into one result by choosing a handler. Network failures go to
 * networkError, status 200 goes to success200Mapper, and any other code goes to the first mapper
 * with that code. Codes with no mapper go to unmentionedStatus. Failures while reading or mapping
 * the body go to unknownError.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import java.util.concurrent.CancellationException
import kotlin.NoWhenBranchMatchedException
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.emptyResponseMapper

internal suspend fun takePauseFold(
    response: SafeResponse<*>,
    mappers: Array<SafeResponseMapper<Any?>>,
    unknownError: suspend (Throwable) -> Any?,
    unmentionedStatus: suspend (Int) -> Any?,
    networkError: suspend (Throwable) -> Any?,
    success200Mapper: suspend (Unit) -> Any?,
): Any? {
    val mapper = when (response) {
        is SafeResponse.HttpErrorResponse -> {
            // 200 always goes to the success mapper; other codes are looked up in the given mappers
            if (response.code != 200) {
                // Only the first mapper with a matching code is used, so later duplicates are
                // ignored; no match gives null.
                mappers.firstOrNull { it.code == response.code }
            } else {
                emptyResponseMapper(200, takePauseFoldUnitMapper(success200Mapper))
            }
        }
        is SafeResponse.NetworkError -> {
            return networkError(response.cause)
        }
    }
    // This cast holds because the NetworkError branch has already returned.
    response as SafeResponse.HttpErrorResponse<*>
    // Empty mappers, including the one built for 200, return without reading the body.
    if (mapper is SafeResponseMapper.EmptyResponseMapper<Any?>) {
        return mapper.func()
    }
    if (mapper == null) {
        return unmentionedStatus(response.code)
    }
    if (mapper !is SafeResponseMapper.BodyMapper<*, Any?>) {
        throw NoWhenBranchMatchedException()
    }
    // A missing body, a deserializer failure and a mapper failure all end in unknownError; for
    // example, a 404 body mapper with no body gets the IllegalArgumentException.
    val result = try {
        val body = response.responseBody
            ?: throw IllegalArgumentException(
                "No body in response for ${mapper.code} status code",
            )
        val deserialized = response.deserializer.deserialize(
            body,
            mapper.inputClass.java,
        )
        mapper.map(deserialized)
    } catch (t: CancellationException) {
        throw t
    } catch (e: Throwable) {
        unknownError(e)
    }
    return result
}
