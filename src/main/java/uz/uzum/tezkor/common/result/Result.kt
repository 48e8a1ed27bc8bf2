/*
 * Wraps a flow's values in ResultState and routes those states to callbacks. asResult emits
 * Loading first, then each value as Success, and on failure one final Error with the unwrapped
 * exception. handle collects such a flow and calls the callback that matches each state.
 */
package uz.uzum.tezkor.common.result

import java.lang.reflect.UndeclaredThrowableException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

fun <T> Flow<T>.asResult(): Flow<ResultState<T>> =
    map<T, ResultState<T>> { ResultState.Success(it) }
        .onStart { emit(ResultState.Loading) }
        .catch { emit(ResultState.Error(it.unwrap())) }

suspend fun <T> Flow<ResultState<T>>.handle(
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onLoading: () -> Unit
) {
    collectLatest { state ->
        when (state) {
            is ResultState.Success -> onSuccess(state.data)
            is ResultState.Error -> onError(state.exception ?: Exception("Unknown error"))
            is ResultState.Loading -> onLoading()
        }
    }
}

// Returns the exception wrapped by an UndeclaredThrowableException
private fun Throwable.unwrap(): Throwable {
    if (this is UndeclaredThrowableException) {
        return undeclaredThrowable
    }
    return this
}
