// Stand-in for FlowExt's throttleTime (the FlowExt library is not served): only the form the app
// calls. Leading edge: an item goes through, then the items that come within the window after it
// are dropped.
package com.hoc081098.flowext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleTime(durationMillis: Long): Flow<T> = flow {
    var windowEndNanos: Long? = null
    collect { value ->
        val now = System.nanoTime()
        if (windowEndNanos.let { it == null || now - it >= 0 }) {
            windowEndNanos = now + durationMillis * 1_000_000
            emit(value)
        }
    }
}
