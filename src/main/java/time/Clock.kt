/*
 * Supplies the current local date-time behind an interface that other clocks can implement.
 */
package time

import java.time.LocalDateTime

interface Clock {
    fun now(): LocalDateTime
}
