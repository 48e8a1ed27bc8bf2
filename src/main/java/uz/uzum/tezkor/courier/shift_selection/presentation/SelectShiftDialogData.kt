/*
 * Parcelable arguments for a shift selection dialog: shift and tariff ids, title and subtitle
 * texts, and ShiftType. As a data class it compares by all five fields.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uz.uzum.tezkor.courier.shift_ui.ShiftType

@Parcelize
data class SelectShiftDialogData(
    val shiftId: String,
    val tariffId: String,
    val title: String,
    val subtitle: String,
    val shiftType: ShiftType,
) : Parcelable
