package time.clock

import java.time.LocalDateTime

/**
 * [Clock] implementation that returns current date and time
 */
class SystemClock : Clock {
    /**
     * Uses the system default time zone, so results change with device settings.
     */
    override fun now(): LocalDateTime = LocalDateTime.now()
}
