package uz.uzum.tezkor.courier.shift_selection.ui

import kotlinx.coroutines.flow.Flow
import uikit.ShiftUiState
import uz.uzum.tezkor.courier.shift_selection.presentation.SelectShiftDialogData

/**
 * What the pick dialog (ShiftSelectionDialogFragment) asks of the fragment that shows it.
 * submitSelection returns nothing, so any outcome has to reach callers through events.
 */
interface ShiftSelectionActions {
    fun submitSelection(
        selectShiftDialogData: SelectShiftDialogData,
    )

    val events: Flow<ShiftUiState>
}
