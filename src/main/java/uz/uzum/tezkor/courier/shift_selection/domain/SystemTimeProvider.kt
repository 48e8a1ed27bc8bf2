/*
 * Implements CurrentTimeProvider with the system clock's local date-time in the default time zone.
 */
package uz.uzum.tezkor.courier.shift_selection.domain

import java.time.LocalDateTime

class SystemTimeProvider : CurrentTimeProvider {
    override fun now(): LocalDateTime = LocalDateTime.now()
}
