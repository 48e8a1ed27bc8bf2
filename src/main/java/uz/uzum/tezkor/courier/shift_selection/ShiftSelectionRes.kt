/*
 * Groups resource ids for the shift selection views; R is this package's own R, so no import is
 * needed, and every value is an Int id to resolve with getString or a color lookup.
 */
package uz.uzum.tezkor.courier.shift_selection

/** The shift selection screens' resource ids, by the names their views use. */
object ShiftSelectionRes {
    object ShiftSelectionResources {
        val selectShift = R.string.select_shift
        val flexibleSlot = R.string.flexible_slot
        val shiftsScheduleTitle = R.string.shifts_schedule_title
        val shiftsScheduleButton = R.string.shifts_schedule_button
        val shiftDetailsInfo = R.string.shift_details_info
        val shiftDetailsLabel = R.string.shift_details_label
    }

    object ColorRes {
        val ripple = R.color.ripple
        val bottomSheetBackground = R.color.shift_selection_bottom_sheet_background
    }
}
