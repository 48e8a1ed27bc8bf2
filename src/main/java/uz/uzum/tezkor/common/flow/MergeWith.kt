package uz.uzum.tezkor.common.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

/**
 * Merges this flow with another flow.
 */
fun <T> Flow<T>.mergeWith(other: Flow<T>): Flow<T> {
    // Values interleave in arrival order, and the flow completes only after both complete.
    return merge(this, other)
}
