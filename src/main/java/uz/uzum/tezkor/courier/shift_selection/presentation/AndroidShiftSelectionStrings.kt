/*
 * Supplies the shift selection screen's text by looking up Android string and plural resources
 * through the given Context. No value is cached: every property getter and format method does a
 * new lookup on each call, so results follow the Context's current resource configuration. The
 * hours methods first pick a plural template by count and then fill it in. The other format
 * methods pass their arguments straight to the resource lookup. The today and tomorrow labels are
 * wrapped in an anonymous TodayTomorrowLabels whose methods also look up their text only when
 * called.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import android.content.Context
import app.datetime.RelativeDateFormatter.TodayTomorrowLabels
import uz.uzum.tezkor.courier.shift_selection.R.plurals as PluralsRes
import uz.uzum.tezkor.courier.shift_selection.R.string as ShiftSelectionResources

/**
 * Android implementation of [ShiftSelectionStrings] that reads string resources from a [Context].
 */
class AndroidShiftSelectionStrings(private val context: Context) : ShiftSelectionStrings {
    override fun formatHoursBeforeShiftStartShort(hoursPriorToShiftStartWhenNoFine: Int): String {
        // Without format arguments, getQuantityString returns the unfilled template for the
        // count's plural category. For example, with 5 the template for 5's category comes back
        // with its placeholder still empty, and the next step puts 5 into it.
        val pluralTemplate = context.resources.getQuantityString(
            PluralsRes.hours_before_shift_start_short,
            hoursPriorToShiftStartWhenNoFine
        )
        // String.format without a Locale formats the number using the JVM default locale, not the
        // Context's locale.
        return String.format(pluralTemplate, hoursPriorToShiftStartWhenNoFine)
    }

    override fun formatHoursBeforeShiftStart(hoursPriorToShiftStartWhenNoFine: Int): String {
        // Uses the same select-then-format steps as the short variant, with the full plural
        // resource.
        val pluralTemplate = context.resources.getQuantityString(
            PluralsRes.hours_before_shift_start,
            hoursPriorToShiftStartWhenNoFine
        )
        return String.format(pluralTemplate, hoursPriorToShiftStartWhenNoFine)
    }

    override fun formatHoursUntilShift(hoursPriorToShiftStartWhenNoFine: Int): String {
        // Uses the same select-then-format steps, with the hours-until plural resource.
        val pluralTemplate = context.resources.getQuantityString(
            PluralsRes.hours_until_shift,
            hoursPriorToShiftStartWhenNoFine
        )
        return String.format(pluralTemplate, hoursPriorToShiftStartWhenNoFine)
    }

    /**
     * The date fills the template's first placeholder and the time fills the second, so the
     * argument order must match the resource.
     */
    override fun formatDateTime(date: String, time: String): String =
        context.getString(ShiftSelectionResources.date_time, date, time)

    /**
     * time1 fills the first placeholder and time2 fills the second.
     */
    override fun formatTimeRange(time1: String, time2: String): String = context.getString(
        ShiftSelectionResources.time_range,
        time1, time2
    )

    /**
     * A single call both picks the plural form for n and puts n into it.
     */
    override fun formatCount(n: Int): String {
        return context.resources.getQuantityString(PluralsRes.count, n, n)
    }

    /**
     * The date fills the first placeholder and the already formatted time range fills the second.
     */
    override fun formatShiftTimeRange(date: String, timeRange: String): String {
        return context.getString(ShiftSelectionResources.shift_time_range, date, timeRange)
    }

    /**
     * durationTo only picks the plural form, and the value string is what gets substituted. So
     * durationTo 2 with value "1.5" uses the form for 2 but shows "1.5".
     */
    override fun formatDuration(durationTo: Int, value: String): String =
        context.resources.getQuantityString(
            PluralsRes.duration,
            durationTo,
            value
        )

    // Content strings
    override val shiftSelectionTitle: String
        get() = context.getString(ShiftSelectionResources.shift_selection_title)

    override val headerText: String
        get() = context.getString(ShiftSelectionResources.header_text)

    override val subtitleText: String
        get() = context.getString(ShiftSelectionResources.subtitle_text)

    /**
     * Each read of this property creates a new object, and that object looks up the today and
     * tomorrow strings on every call.
     */
    override val buttonLabels: TodayTomorrowLabels
        get() = object : TodayTomorrowLabels {
            override fun today(): String {
                return context.getString(ShiftSelectionResources.today)
            }

            override fun tomorrow(): String {
                return context.getString(ShiftSelectionResources.tomorrow)
            }
        }

    override val startingPointLabel: String get() = context.getString(ShiftSelectionResources.starting_point_label)

    // Selection strings
    override val selectShiftPrompt: String
        get() = context.getString(ShiftSelectionResources.select_shift_prompt)
    override val selectedShift: String
        get() = context.getString(ShiftSelectionResources.selected_shift)


    // Error and empty state strings
    override val shiftsLoadingError: String
        get() = context.getString(ShiftSelectionResources.shifts_loading_error)

    override val retryLabel: String
        get() = context.getString(ShiftSelectionResources.retry)

    override val noShiftsMessage: String
        get() = context.getString(ShiftSelectionResources.no_shifts_message)

    override val emptyStateTitle: String
        get() = context.getString(ShiftSelectionResources.empty_state_title)

    // Fine/Priority strings
    override val priorityHint: String
        get() = context.getString(ShiftSelectionResources.priority_hint)

    /**
     * fineAmount is inserted as given, so any currency or number formatting must already be
     * applied.
     */
    override fun getFineMessage(fineAmount: String): String =
        context.getString(ShiftSelectionResources.fine_message, fineAmount)

    // Notice strings
    override val priorityNotice: String
        get() = context.getString(ShiftSelectionResources.priority_notice)

    override val infoButtonLabel: String
        get() = context.getString(ShiftSelectionResources.info_button_label)

    override val confirmMessage: String
        get() = context.getString(ShiftSelectionResources.confirm_message)

    override val cancelLabel: String
        get() = context.getString(ShiftSelectionResources.cancel)

    override val dismissLabel: String
        get() = context.getString(ShiftSelectionResources.dismiss)
}
