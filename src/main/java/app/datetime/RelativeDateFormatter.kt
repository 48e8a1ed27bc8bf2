/*
 * Turns a date into a label relative to a reference day: the today or tomorrow text, or today or
 * yesterday in the yesterday variant, else the day and full month name, adding the year when it
 * differs from the reference year. Labels come from Android string resources or label interfaces,
 * and both today/tomorrow routes share one private comparison. Days are matched by dayKey, so only
 * the calendar date counts.
 */
package app.datetime

import android.content.Context
import androidx.annotation.StringRes
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class RelativeDateFormatter {

    interface TodayTomorrowLabels {
        fun today(): String
        fun tomorrow(): String
    }

    interface TodayYesterdayLabels {
        fun today(): String
        fun yesterday(): String
    }

    /**
     * currentDate defaults to today's date from the system clock in the default zone.
     */
    fun formatFromResources(
        context: Context,
        @StringRes todayResId: Int,
        @StringRes tomorrowResId: Int,
        dateToFormat: LocalDate,
        currentDate: LocalDate = LocalDateTime.now().toLocalDate(),
    ): String {
        return formatRelativeDate(
            today = context.getString(todayResId),
            tomorrow = context.getString(tomorrowResId),
            currentDate = currentDate,
            dateToFormat = dateToFormat
        )
    }

    private fun formatRelativeDate(
        today: String,
        tomorrow: String,
        currentDate: LocalDate,
        dateToFormat: LocalDate,
    ): String {
        // dayKey is year * 1000 + day of year, so 31 Dec 2024 gives 2024366 and its plusDays(1), 1
        // Jan 2025, gives 2025001.
        val currentDayKey = currentDate.dayKey()
        val tomorrowDayKey = currentDate.plusDays(1).dayKey()
        val formattingDayKey = dateToFormat.dayKey()
        return when (formattingDayKey) {
            currentDayKey -> today
            tomorrowDayKey -> tomorrow
            else -> {
                val sameYear = dateToFormat.year == currentDate.year
                // The no-break space keeps day and month together; month names follow the default
                // locale, e.g. 5 March or 5 March 2023.
                if (sameYear) dateToFormat.format(DateTimeFormatter.ofPattern("d\u00A0MMMM"))
                else dateToFormat.format(DateTimeFormatter.ofPattern("d\u00A0MMMM y"))
            }
        }
    }

    fun formatWithLabels(
        resources: TodayTomorrowLabels,
        currentDate: LocalDate,
        dateToFormat: LocalDate,
    ): String {
        return formatRelativeDate(
            today = resources.today(),
            tomorrow = resources.tomorrow(),
            currentDate = currentDate,
            dateToFormat = dateToFormat,
        )
    }

    /**
     * Same checks against the previous day instead of the next, so a date tomorrow gets the plain
     * date pattern.
     */
    fun formatWithYesterdayLabels(
        resources: TodayYesterdayLabels,
        currentDate: LocalDate,
        dateToFormat: LocalDate,
    ): String {
        val currentDayKey = currentDate.dayKey()
        val yesterdayDayKey = currentDate.plusDays(-1).dayKey()
        val formattingDayKey = dateToFormat.dayKey()
        return when (formattingDayKey) {
            currentDayKey -> resources.today()
            yesterdayDayKey -> resources.yesterday()
            else -> {
                val sameYear = dateToFormat.year == currentDate.year
                if (sameYear) dateToFormat.format(DateTimeFormatter.ofPattern("d\u00A0MMMM"))
                else dateToFormat.format(DateTimeFormatter.ofPattern("d\u00A0MMMM y"))
            }
        }
    }

    /**
     * Short localized time, with plain and narrow no-break spaces turned into no-break spaces as
     * normalizeSpaces does.
     */
    fun formatShortTime(localTime: LocalTime): String {
        return localTime
            .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
            .map { char -> if (char == ' ' || char == '\u202F') '\u00A0' else char }
            .joinToString("")
    }
}
