package uz.uzum.tezkor.courier.orders.lannoza.domain

import java.time.OffsetDateTime

/**
 * Implements the clock with OffsetDateTime.now(), using the system clock and default time zone.
 */
class SystemClock2 : Clock {

    override fun now(): OffsetDateTime {
        return OffsetDateTime.now()
    }

}
