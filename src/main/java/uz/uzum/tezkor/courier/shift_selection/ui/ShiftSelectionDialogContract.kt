package uz.uzum.tezkor.courier.shift_selection.ui

import kotlinx.coroutines.flow.Flow
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftCancellationConfirmationDialogData

/**
 * What the cancellation confirmation dialog asks of the screen that shows it.
 */
interface ShiftSelectionDialogContract {

    /** True while the cancellation runs: the dialog's cancel button then shows loading. */
    val dialogFlow: Flow<Boolean>

    /**
     * Takes back the data the dialog was shown with, once the courier confirms.
     */
    fun showDialog(dialogData: ShiftCancellationConfirmationDialogData)
}
