/*
 * Supplies the current local date-time through a single replaceable method.
 */
package courier.time

import java.time.LocalDateTime

interface Clock {
    fun now(): LocalDateTime
}
