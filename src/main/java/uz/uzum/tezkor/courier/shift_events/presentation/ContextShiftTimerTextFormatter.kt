/*
 * Builds shift timer texts from string resources through the held Context. format fills the
 * durationFormat template with minutes, then seconds. formatTimerLabel and formatTimerWarning each
 * put an already formatted timer text into their own template and then pass the whole result
 * through normalizeSpaces.
 */
package uz.uzum.tezkor.courier.shift_events.presentation

import android.content.Context
import app.datetime.normalizeSpaces
import app.shift.offer.ShiftEventResources

class ContextShiftTimerTextFormatter(
    private val context: Context,
) : ShiftTimerTextFormatter {

    override fun format(
        minutes: Int,
        seconds: Int
    ): String {
        val durationStringResource = ShiftEventResources.StringResources.durationFormat
        return context.getString(
            durationStringResource,
            minutes,
            seconds
        )
    }

    override fun formatTimerLabel(timerText: String): String {
        val timerLabelStringResource = ShiftEventResources.StringResources.timerLabel
        // normalizeSpaces runs on the whole resolved string, including the substituted timerText, not
        // only the template.
        return context.getString(timerLabelStringResource, timerText).normalizeSpaces()
    }

    /**
     * Follows the same steps as formatTimerLabel and differs only in the template resource it
     * reads.
     */
    override fun formatTimerWarning(timerText: String): String {
        val timerWarningStringResource = ShiftEventResources.StringResources.timerWarning
        return context.getString(timerWarningStringResource, timerText).normalizeSpaces()
    }
}
