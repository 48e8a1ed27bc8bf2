/*
 * Contract for a host that shows a cancellation confirmation dialog and exposes a Flow of Boolean
 * values.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

import kotlinx.coroutines.flow.Flow
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftCancellationConfirmationDialogData

interface ShiftScheduleDialogHost {

    val dialogFlow: Flow<Boolean>

    fun showDialog(dialogData: ShiftCancellationConfirmationDialogData)

}
