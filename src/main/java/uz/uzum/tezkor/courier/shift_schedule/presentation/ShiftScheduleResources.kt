/*
 * Provides the header, day labels, time-range format and cancel error text without needing an
 * Android Context.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import app.datetime.RelativeDateFormatter

internal interface ShiftScheduleResources {
    fun getHeaderText(): String
    fun getDayLabels(): RelativeDateFormatter.TodayTomorrowLabels
    fun formatTimeRange(time1: String, time2: String): String
    val cancelShiftError: String
}
