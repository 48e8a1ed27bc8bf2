package uz.uzum.tezkor.courier.shift_selection.presentation

import app.datetime.RelativeDateFormatter.TodayTomorrowLabels

/**
 * Interface providing string resources for shift selection UI.
 */
interface ShiftSelectionStrings {
    /**
     * Formats a number of hours before shift start.
     * @param hoursPriorToShiftStartWhenNoFine Number of hours
     */
    fun formatHoursBeforeShiftStartShort(hoursPriorToShiftStartWhenNoFine: Int): String

    /**
     * Formats a number of hours before shift start.
     * @param hoursPriorToShiftStartWhenNoFine Number of hours
     */
    fun formatHoursBeforeShiftStart(hoursPriorToShiftStartWhenNoFine: Int): String

    /**
     * Formats a number of hours until the shift.
     * @param hoursPriorToShiftStartWhenNoFine Number of hours
     */
    fun formatHoursUntilShift(hoursPriorToShiftStartWhenNoFine: Int): String

    /**
     * Formats a date and a time into a combined string.
     * @param date Formatted date string
     * @param time Formatted time string
     */
    fun formatDateTime(
        date: String,
        time: String,
    ): String

    /**
     * Formats two times into a time range.
     * @param time1 Formatted start time
     * @param time2 Formatted end time
     */
    fun formatTimeRange(
        time1: String,
        time2: String,
    ): String

    /**
     * Formats a count for display.
     * @param n Count of items
     */
    fun formatCount(n: Int): String

    /**
     * Formats a date and a time range into a combined string.
     * @param date Formatted date string
     * @param timeRange Formatted time range
     */
    fun formatShiftTimeRange(
        date: String,
        timeRange: String,
    ): String

    /**
     * Formats a duration string.
     * @param durationTo Quantity used to select the plural form
     * @param value The duration value
     */
    fun formatDuration(
        durationTo: Int,
        value: String,
    ): String

    // Content strings
    val shiftSelectionTitle: String
    val headerText: String
    val subtitleText: String
    /**
     * Exposed as an object rather than two strings, so a relative date formatter can ask for today
     * and tomorrow text itself.
     */
    val buttonLabels: TodayTomorrowLabels
    val startingPointLabel: String

    // Selection strings
    val selectShiftPrompt: String

    // Error and empty state strings
    val shiftsLoadingError: String
    val retryLabel: String
    val noShiftsMessage: String
    val emptyStateTitle: String

    // Fine/Priority strings
    val priorityHint: String
    /**
     * fineAmount is inserted as text, so the caller formats the amount and currency. The Android
     * implementation passes it as a format argument.
     */
    fun getFineMessage(fineAmount: String): String

    // Notice strings
    val priorityNotice: String
    val infoButtonLabel: String
    val confirmMessage: String
    /**
     * The Android implementation places this with the selection strings, not under the notices.
     */
    val selectedShift: String

    /**
     * Cancel and dismiss labels are separate members, so the two actions can show different text.
     */
    val cancelLabel: String
    val dismissLabel: String
}
