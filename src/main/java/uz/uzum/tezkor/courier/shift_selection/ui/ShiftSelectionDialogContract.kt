package uz.uzum.tezkor.courier.shift_selection.ui

import kotlinx.coroutines.flow.Flow
import uz.uzum.tezkor.courier.shift_selection.presentation.DialogData

interface ShiftSelectionDialogContract {

    fun dialogFlow(): Flow<DialogData>

    /**
     * Takes the same DialogData type that dialogFlow is declared to carry.
     */
    fun showDialog(dialogData: DialogData)
}
