/*
 * Clock that reads the system clock in the default time zone on every call.
 */
package time

import java.time.LocalDateTime

class SystemClock2 : Clock {

    override fun now(): LocalDateTime = LocalDateTime.now()
}
