package uz.uzum.tezkor.courier.balance_screen.domain

import java.time.LocalDate

/** Supplies the current date. */
fun interface DateProvider {
    /**
     * The date carries no time of day, so callers work with whole days.
     */
    fun currentDate(): LocalDate
}
