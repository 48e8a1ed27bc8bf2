package uz.uzum.tezkor.courier.network

import kotlin.reflect.KClass

/** Handles one HTTP error status whose body carries a typed error. */
sealed interface HttpErrorHandler {
    val code: Int

    class ForCode<Body : Any>(
        override val code: Int,
        val bodyClass: KClass<Body>,
        val handle: suspend (Body) -> Unit,
    ) : HttpErrorHandler
}

/**
 * 2xx goes to [onSuccess]; a status named by one of [handlers] goes to it with the decoded body;
 * any other status, an undecodable body and a network failure go to [onError].
 */
suspend fun SafeResponse<*>.fold(
    vararg handlers: HttpErrorHandler,
    onSuccess: suspend () -> Unit,
    onError: suspend (Throwable) -> Unit,
) {
    when (this) {
        is SafeResponse.NetworkError -> onError(cause)
        is SafeResponse.HttpErrorResponse -> {
            if (code in 200..299) return onSuccess()
            val handler = handlers.firstOrNull { it.code == code } as HttpErrorHandler.ForCode<*>?
                ?: return onError(UnmentionedStatusException(code))
            val decoded = try {
                responseBody?.let { deserializer.deserialize(it, handler.bodyClass.java) }
                    ?: throw IllegalArgumentException("No body in response for $code status code")
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                return onError(e)
            }
            @Suppress("UNCHECKED_CAST")
            (handler as HttpErrorHandler.ForCode<Any>).handle(decoded)
        }
    }
}
