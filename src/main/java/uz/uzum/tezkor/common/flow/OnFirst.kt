package uz.uzum.tezkor.common.flow

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Executes an action only for the first emission.
 *
 * @param action The action to execute for the first emission
 */
fun <T> Flow<T>.onFirst(action: (T) -> Unit): Flow<T> {
    // The flag is shared by every collection of the returned flow and is never reset.
    val isExecuted = AtomicBoolean(false)
    return onEach { value ->
        if (!isExecuted.getAndSet(true)) {
            action(value)
        }
    }
}
