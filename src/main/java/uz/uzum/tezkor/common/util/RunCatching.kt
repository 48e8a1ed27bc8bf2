package uz.uzum.tezkor.common.util

import java.util.concurrent.CancellationException

/**
 * Suspending variant of [runCatching]. Any [Throwable] thrown by [action] is wrapped
 * into a failed [Result], except [CancellationException], which is rethrown.
 */
suspend inline fun <R> runCatchingSuspend(
    crossinline action: suspend () -> R,
): Result<R> {
    // CancellationException is rethrown so coroutine cancellation propagates instead of becoming a
    // failed Result.
    return try {
        Result.success(action())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
