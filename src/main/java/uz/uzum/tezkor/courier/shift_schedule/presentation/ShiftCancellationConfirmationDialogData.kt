/*
 * Parcelable dialog data that carries a shift id and whether that shift is flexible.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShiftCancellationConfirmationDialogData(
    val shiftId: String,
    val isFlexibleShift: Boolean,
) : Parcelable
