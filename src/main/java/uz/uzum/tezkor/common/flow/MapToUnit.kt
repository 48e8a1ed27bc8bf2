package uz.uzum.tezkor.common.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps values to Unit type.
 */
fun <T> Flow<T>.mapToUnit(): Flow<Unit> {
    // Keeps one emission per upstream value and discards the value itself.
    return map { Unit }
}
