/*
 * Turns a minutes and seconds pair into text by passing both, minutes first, as format arguments
 * to the durationFormat string resource.
 */
package uz.uzum.tezkor.courier.shift_events.presentation

import android.content.Context
import app.shift.offer.ShiftEventResources

class ContextDurationFormatter(
    private val context: Context,
) : DurationFormatter {

    override fun format(
        minutes: Int,
        seconds: Int
    ): String {
        return context.getString(ShiftEventResources.StringResources.durationFormat, minutes, seconds)
    }
}
