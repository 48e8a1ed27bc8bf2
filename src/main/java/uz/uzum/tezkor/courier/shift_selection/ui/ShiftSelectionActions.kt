package uz.uzum.tezkor.courier.shift_selection.ui

import kotlinx.coroutines.flow.Flow
import uz.uzum.tezkor.courier.shift_selection.presentation.SelectShiftDialogData

/**
 * submitSelection returns nothing, so any outcome has to reach callers through events.
 */
interface ShiftSelectionActions {
    fun submitSelection(
        selectShiftDialogData: SelectShiftDialogData,
    )

    val events: Flow
}
