package uz.uzum.tezkor.courier.balance_screen.domain

import java.time.LocalDate

/** [DateProvider] based on the device's current date. */
class SystemDateProvider : DateProvider {
    /**
     * Uses the system clock and default time zone, so the day changes at local midnight.
     */
    override fun currentDate(): LocalDate = LocalDate.now()
}
