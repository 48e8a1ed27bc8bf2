/*
 * Turns a SafeResponse into a single result by status code, with helpers for building status
 * mappers.
 */
package uz.uzum.tezkor.courier.network

import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Picks the mapper for the response status: 200 is decoded into [SuccessResponse],
 * other codes are looked up in [mappers]. Failures are routed to the error handlers.
 */
suspend inline fun <reified SuccessResponse : Any, R> SafeResponse<*>.fold(
    vararg mappers: SafeResponseMapper<R>,
    noinline unknownError: suspend (Throwable) -> R,
    noinline unmentionedStatus: suspend (Int) -> R = { unknownError(UnmentionedStatusException(it)) },
    noinline networkError: suspend (Throwable) -> R = unknownError,
    noinline `200`: suspend (SuccessResponse) -> R,
): R = coroutineScope {
    when (val response = this@fold) {
        is SafeResponse.HttpErrorResponse -> {
            // Status 200 always uses a mapper built from the `200` lambda, so a 200 entry in
            // mappers is never consulted.
            val mapper: SafeResponseMapper<R>? = if (response.code == 200) {
                SafeResponseMapper.BodyMapper(200, SuccessResponse::class) { body: SuccessResponse -> `200`(body) }
            } else {
                // With duplicate codes the first match in argument order wins, so 404 noBody {a},
                // 404 noBody {b} runs a.
                mappers.firstOrNull { m -> m.code == response.code }
            }
            when (mapper) {
                is SafeResponseMapper.BodyMapper<*, R> -> {
                    // A missing body, a deserialization failure or an exception from the mapper
                    // itself all end in unknownError.
                    try {
                        val rb = response.responseBody
                            ?: throw IllegalArgumentException("No body in response for ${mapper.code} status code")
                        mapper.map(response.deserializer.deserialize(rb, mapper.inputClass.java))
                    } catch (ex: CancellationException) {
                        throw ex
                    } catch (ex: Throwable) {
                        unknownError(ex)
                    }
                }
                is SafeResponseMapper.EmptyResponseMapper<R> -> mapper.func()
                // By default this wraps the code in UnmentionedStatusException and passes it to
                // unknownError.
                null -> unmentionedStatus(response.code)
            }
        }
        is SafeResponse.NetworkError -> networkError(response.cause)
    }
}

/**
 * Builds a mapper that skips the body, so 204 noBody { Unit } handles 204 by calling the lambda
 * alone.
 */
infix fun <R> Int.noBody(func: suspend () -> R): SafeResponseMapper<R> =
    SafeResponseMapper.EmptyResponseMapper(this) { func() }
