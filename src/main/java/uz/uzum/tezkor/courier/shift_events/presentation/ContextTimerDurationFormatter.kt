/*
 * Fills the durationFormat string resource with minutes, then seconds. ContextDurationFormatter
 * and ContextShiftTimerTextFormatter.format use the same template, so all three give the same
 * text.
 */
package uz.uzum.tezkor.courier.shift_events.presentation

import android.content.Context
import app.shift.offer.ShiftEventResources

class ContextTimerDurationFormatter(
    private val context: Context,
) : TimerDurationFormatter {

    override fun format(
        minutes: Int,
        seconds: Int
    ): String {
        return context.getString(ShiftEventResources.StringResources.durationFormat, minutes, seconds)
    }
}
