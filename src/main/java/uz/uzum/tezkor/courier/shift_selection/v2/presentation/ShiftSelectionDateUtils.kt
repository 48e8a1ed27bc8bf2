package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import java.time.DayOfWeek
import java.time.LocalDate

object ShiftSelectionDateUtils {

    /**
     * BEFORE moves back and AFTER moves forward; a date already on the target day is kept.
     */
    enum class Strategy {
        DATE_BEFORE_INCLUSIVE,
        DATE_AFTER_INCLUSIVE,
    }

    /**
     * Returns every date from the Monday on or before [startDate]
     * through the Sunday on or after [endDate], both inclusive.
     */
    fun getWeekDates(
        endDate: LocalDate,
        startDate: LocalDate = LocalDate.now()
    ): List<LocalDate> {
        val lastDayDate = endDate.adjustToDayOfWeek(
            dayOfWeek = DayOfWeek.SUNDAY,
            strategy = Strategy.DATE_AFTER_INCLUSIVE
        )
        val firstDayDate = startDate.adjustToDayOfWeek(
            dayOfWeek = DayOfWeek.MONDAY,
            strategy = Strategy.DATE_BEFORE_INCLUSIVE
        )

        // Each step adds one day until the date reaches lastDayDate, where takeIf yields null and
        // ends the sequence, so lastDayDate is included; if firstDayDate is already past it, only
        // firstDayDate is returned.
        return generateSequence(
            seed = firstDayDate
        ) { date ->
            date.takeIf { it < lastDayDate }?.plusDays(1)
        }.toList()
    }


    fun LocalDate.adjustToDayOfWeek(
        dayOfWeek: DayOfWeek,
        strategy: Strategy
    ): LocalDate {
        return when {
            this.dayOfWeek == dayOfWeek -> this
            strategy == Strategy.DATE_BEFORE_INCLUSIVE -> {
                // Days back to the target, e.g. Wednesday (3) to Monday (1): (3 - 1 + 7) % 7 = 2.
                minusDays((this.dayOfWeek.value - dayOfWeek.value + 7) % 7L)
            }

            else -> {
                // Days forward, e.g. Friday (5) to Sunday (7): (7 - 5 + 7) % 7 = 2.
                plusDays((dayOfWeek.value - this.dayOfWeek.value + 7) % 7L)
            }
        }
    }
}
