package uz.uzum.tezkor.common.flow

import kotlinx.coroutines.flow.Flow

/**
 * Interface for providing interval-based flows.
 */
interface IntervalProvider {
    /**
     * Creates a flow that emits Unit at regular intervals.
     * 
     * @param periodMillis Interval between emissions in milliseconds
     * @param initialDelay Initial delay before first emission in milliseconds
     */
    fun intervalFlow(
        periodMillis: Long,
        initialDelay: Long = 0,
    ): Flow<Unit>
    
    /**
     * TimerIntervalProvider is private, so this factory is the only way to get it outside this
     * file.
     */
    companion object {
        /**
         * Provides the default implementation.
         */
        fun createProvider(): IntervalProvider = TimerIntervalProvider()
    }
}

/**
 * Default implementation using the timer-based approach.
 */
private class TimerIntervalProvider : IntervalProvider {
    /**
     * Overrides inherit the interface defaults and cannot redeclare them, so initialDelay still
     * defaults to zero.
     */
    override fun intervalFlow(periodMillis: Long, initialDelay: Long): Flow<Unit> {
        // Calls the top-level function, not this member
        return uz.uzum.tezkor.common.flow.intervalFlow(periodMillis, initialDelay)
    }
}
