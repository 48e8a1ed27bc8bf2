package uz.uzum.tezkor.common.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.transform

/**
 * Throttle latest values - emits a value, then waits before taking the latest one.
 *
 * @param delayMillis Minimum delay between emissions in milliseconds
 */
fun <T> Flow<T>.throttleLatest(delayMillis: Long): Flow<T> =
    conflate().transform { value ->
        emit(value)
        // While this waits, conflate keeps only the newest upstream value and drops older ones.
        delay(delayMillis)
    }
