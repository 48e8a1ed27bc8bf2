/*
 * Reads the current date-time from the system clock in the default zone.
 */
package courier.time

import java.time.LocalDateTime

class SystemClock2 : Clock {
    override fun now(): LocalDateTime = LocalDateTime.now()
}
