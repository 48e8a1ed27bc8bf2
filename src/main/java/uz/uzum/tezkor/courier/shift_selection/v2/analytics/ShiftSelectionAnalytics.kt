/*
 * Declares the click events the v2 shift selection screen reports; ShiftSelectionAnalyticsReporter
 * implements it.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.analytics

import java.time.LocalDate
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionLogisticGroup
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2ShiftTypeId

interface ShiftSelectionAnalytics {

    fun trackDateClick(date: LocalDate)

    fun trackFiltersClick()

    fun trackShiftTypeClick(shiftType: ShiftSelectionV2ShiftTypeId, newState: Boolean)

    fun trackLogisticGroupClick(
        logisticGroup: ShiftSelectionLogisticGroup,
        fromScreen: LogisticGroupScreen,
        newState: Boolean,
    )

    fun trackApplyFiltersClick()

    fun trackShiftDurationClick(durationFrom: Long, durationTo: Long, newState: Boolean)

    fun trackShiftInfoClick()

    /**
     * Names which screen a logistic group click came from; the reporter sends the constant's name
     * as from_screen.
     */
    enum class LogisticGroupScreen { LIST, MAP, FILTERS  }
}
