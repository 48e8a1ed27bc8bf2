package uz.uzum.tezkor.courier.shift_selection.ui

import kotlinx.coroutines.flow.e_2
import uz.uzum.tezkor.courier.shift_selection.presentation.SelectShiftDialogData

/**
 * submitSelection returns nothing, so any outcome has to reach callers through events.
 */
interface ShiftSelectionActions {
    fun submitSelection(
        selectShiftDialogData: SelectShiftDialogData,
    )

    val events: e_2
}
