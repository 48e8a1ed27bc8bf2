/*
 * Supplies the shift schedule's localized texts from an Android Context's string resources. Each
 * getter calls context.getString when it is invoked, and the today/tomorrow label object also
 * resolves its strings only when it is asked.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import android.content.Context

import app.datetime.RelativeDateFormatter

import resources.R

internal class AndroidShiftScheduleResources(
    private val context: Context,
) : ShiftScheduleResources {
    override fun getHeaderText(): String {
        return context.getString(R.string.header)
    }

    override fun getDayLabels(): RelativeDateFormatter.TodayTomorrowLabels {
        return object : RelativeDateFormatter.TodayTomorrowLabels {
            override fun today(): String {
                return context.getString(R.string.today)
            }

            override fun tomorrow(): String {
                return context.getString(R.string.tomorrow)
            }
        }
    }

    /**
     * time1 and time2 fill the arguments of R.string.time_range in that order; the mapper passes
     * the start time first.
     */
    override fun formatTimeRange(time1: String, time2: String): String {
        return context.getString(R.string.time_range, time1, time2)
    }

    override val cancelShiftError: String
        get() = context.getString(R.string.shift_cancel_error)
}
