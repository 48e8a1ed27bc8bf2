package uz.uzum.tezkor.courier.orders.lannoza.presentation

import java.util.concurrent.CancellationException
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper

/**
 * Folds a response into a next-shift result. A 200 body is parsed as [AppNextShiftDto] and passed
 * to [ok]; other status codes go to the first mapper registered for that code, or to
 * [unmentionedStatus] when none matches. Parsing or mapping failures go to [unknownError].
 */
internal suspend inline fun SafeResponse.fold(
    vararg mappers: SafeResponseMapper<AppNextShiftDto?>,
    crossinline unknownError: suspend (Throwable) -> AppNextShiftDto?,
    crossinline unmentionedStatus: suspend (Int) -> AppNextShiftDto?,
    crossinline networkError: suspend (Throwable) -> AppNextShiftDto?,
    crossinline ok: suspend (AppNextShiftDto) -> AppNextShiftDto?,
): AppNextShiftDto? {
    return when (this) {
        is SafeResponse.Failure -> networkError(cause)
        is SafeResponse.Http -> {
            val mapper = if (statusCode != 200) {
                // If several mappers share a status code, only the first one registered is used.
                mappers.firstOrNull { it.statusCode == statusCode }
            } else {
                // A 200 always uses this built-in mapper, so a caller mapper registered for 200 is
                // never reached.
                SafeResponseMapper.WithBody(200, AppNextShiftDto::class) { dto: AppNextShiftDto -> ok(dto) }
            }
            when (mapper) {
                is SafeResponseMapper.WithBody<*, *> -> try {
                    val body = requireNotNull(body) {
                        "No body in response for ${mapper.statusCode} status code"
                    }
                    val value = converter.fromJson(body, mapper.bodyClass.java)
                    @Suppress("UNCHECKED_CAST")
                    (mapper as SafeResponseMapper.WithBody<Any, AppNextShiftDto?>).map(value)
                } catch (e: CancellationException) {
                    // Rethrown so that coroutine cancellation is not turned into an unknownError
                    // result by the catch-all below.
                    throw e
                } catch (e: Throwable) {
                    // Receives a missing body, a converter failure, or an exception thrown by the
                    // mapper itself, including ok.
                    unknownError(e)
                }

                is SafeResponseMapper.Empty -> mapper.block()
                null -> unmentionedStatus(statusCode)
            }
        }
    }
}
