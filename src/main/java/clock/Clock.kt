package clock

/** A source of wall time and of the monotonic time since boot. */
interface Clock {
    fun currentTimeMillis(): Long
    fun elapsedRealtime(): Long
}
