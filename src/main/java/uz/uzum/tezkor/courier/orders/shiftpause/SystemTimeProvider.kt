/*
 * TimeProvider backed by the system clock, returning the current offset date-time.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import java.time.OffsetDateTime

class SystemTimeProvider : TimeProvider {

    override fun now(): OffsetDateTime {
        return OffsetDateTime.now()
    }
}
