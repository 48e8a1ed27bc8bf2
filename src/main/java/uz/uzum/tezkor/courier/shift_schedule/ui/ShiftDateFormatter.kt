/*
 * Formats a shift date through RelativeDateFormatter, supplying the shift-schedule strings for
 * today and tomorrow.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

import android.content.Context
import app.datetime.RelativeDateFormatter
import java.time.LocalDate
import resources.ShiftScheduleResources

object ShiftDateFormatter {
    fun formatDate(context: Context, dateToFormat: LocalDate): String {
        // Each call creates a new formatter, so no state is kept between calls.
        return RelativeDateFormatter().formatFromResources(
            context,
            ShiftScheduleResources.ShiftScreenState.shift_date_today,
            ShiftScheduleResources.ShiftScreenState.shift_date_tomorrow,
            dateToFormat,
        )
    }
}
