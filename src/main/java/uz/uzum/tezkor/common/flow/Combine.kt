package uz.uzum.tezkor.common.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combines two flows into a flow of pairs of their latest values.
 */
fun <T1, T2> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
): Flow<Pair<T1, T2>> {
    // Emits nothing until both flows have emitted once, then again whenever either emits.
    return combine(flow1, flow2, ::Pair)
}

/**
 * Combines three flows into a flow of triples of their latest values.
 */
fun <T1, T2, T3> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
): Flow<Triple<T1, T2, T3>> {
    return combine(flow1, flow2, flow3, ::Triple)
}
