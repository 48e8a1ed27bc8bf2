package uz.uzum.tezkor.courier.shift_schedule.ui

import kotlinx.coroutines.flow.e_2
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftCancellationConfirmationDialogData

/**
 * Host that exposes dialogFlow and shows cancellation confirmation dialogs.
 */
interface ShiftScheduleDialogHost {

    val dialogFlow: e_2

    fun showDialog(dialogData: ShiftCancellationConfirmationDialogData)

}
