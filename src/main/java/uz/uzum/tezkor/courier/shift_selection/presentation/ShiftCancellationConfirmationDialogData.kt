/*
 * Parcelable arguments for a shift cancellation confirmation: the shift id and whether the shift
 * is flexible.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShiftCancellationConfirmationDialogData(
    val shiftId: String,
    val isFlexibleShift: Boolean,
) : Parcelable
