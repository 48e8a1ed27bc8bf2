package uz.uzum.tezkor.common.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Creates a flow that emits Unit at regular intervals.
 *
 * @param periodMillis Interval between emissions
 * @param initialDelay Delay before the first emission
 */
fun intervalFlow(
    periodMillis: Long,
    initialDelay: Long = 0L,
): Flow<Unit> = flow {
    delay(initialDelay)
    while (true) {
        emit(Unit)
        // Emit suspends until the collector finishes, so each tick drifts by that processing time.
        delay(periodMillis)
    }
}
