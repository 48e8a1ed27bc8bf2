/*
 * Turns a minute count into localized duration text: HoursAndMinutes splits the count, one of
 * three resources is chosen by which part is zero, and the result is inserted into an outer
 * string.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import android.content.Context
import androidx.annotation.StringRes
import app.shift.offer.R
import time.HoursAndMinutes

object ShiftOfferDurationFormatter {
    fun formatDuration(
        context: Context,
        durationMinutes: Int,
        @StringRes resId: Int = R.string.shift_offer_duration
    ): String {
        // The caller can swap the outer string through resId, which must take one string argument.
        val duration = HoursAndMinutes.of(durationMinutes)
        val formatted = formatHoursAndMinutes(context, duration.hours, duration.minutes)
        return context.getString(resId, formatted)
    }

    private fun formatHoursAndMinutes(context: Context, hours: Int, minutes: Int): String {
        return when {
            // Zero hours with zero minutes also lands here, so an input of 0 yields the minutes
            // string filled with 0.
            hours == 0 -> context.resources.getString(
                R.string.shift_offer_minutes,
                minutes
            )

            // getQuantityString is called without format arguments, so format fills in the numbers
            // afterwards.
            minutes == 0 -> context.resources.getQuantityString(R.plurals.shift_offer_hours, hours)
                .format(hours)

            else -> context.resources.getQuantityString(R.plurals.shift_offer_hours_minutes, hours)
                .format(hours, minutes)
        }
    }
}
