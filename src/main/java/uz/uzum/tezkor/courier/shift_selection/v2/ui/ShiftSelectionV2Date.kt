package uz.uzum.tezkor.courier.shift_selection.v2.ui

import java.time.LocalDate

/**
 * One day of the calendar row: its short day name, day of month, how it is drawn, and the date.
 */
data class ShiftSelectionV2Date(
    val inScreenId: String,
    val inScreenDate: Int,
    val state: State,
    val value: LocalDate,
) {
    enum class State { Selected, Default, Disabled }
}
