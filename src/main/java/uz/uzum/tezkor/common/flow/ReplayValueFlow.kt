/*
 * Forwards every collect, emit and cache call to an inner shared flow with a replay of one, so
 * each new collector first gets the latest value. The optional initial value goes in through
 * tryEmit, which succeeds because nothing is subscribed yet.
 */
package uz.uzum.tezkor.common.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Shared flow that replays the last emitted value to new collectors.
 */
class ReplayValueFlow<T> : MutableSharedFlow<T> {
    private val sharedFlow = MutableSharedFlow<T>(replay = 1)
    constructor()
    constructor(initialValue: T) : this() {
        tryEmit(initialValue)
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing =
        sharedFlow.collect(collector)

    override fun tryEmit(value: T): Boolean = sharedFlow.tryEmit(value)

    /**
     * Throws NoSuchElementException if nothing has been emitted yet or after resetReplayCache
     * empties the cache.
     */
    fun latestValue(): T = replayCache.last()

    override val subscriptionCount: StateFlow<Int>
        get() = sharedFlow.subscriptionCount

    override val replayCache: List<T>
        get() = sharedFlow.replayCache

    override suspend fun emit(value: T) {
        sharedFlow.emit(value)
    }

    override fun resetReplayCache() {
        sharedFlow.resetReplayCache()
    }
}
