package time.clock

import java.time.LocalDateTime

/**
 * Provides the current date and time.
 */
fun interface Clock {
    /**
     * LocalDateTime carries no zone, so callers cannot tell which zone produced the value.
     */
    fun now(): LocalDateTime
}
