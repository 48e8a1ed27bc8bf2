package uz.uzum.tezkor.courier.shift_selection.presentation

import android.os.Parcelable
import app.shift.details.ShiftDetailsItem
import kotlinx.parcelize.Parcelize
import uz.uzum.tezkor.courier.shift_ui.ShiftStatus

/**
 * Parcelable, so ShiftDetailsItem, ShiftStatus and ShiftPresentation must all be parcelable
 * too.
 */
@Parcelize
data class ShiftDetailsBottomSheetData(
    val tariffDetails: List<ShiftDetailsItem>,
    val startAt: String,
    val endAt: String,
    val startingPoint: String,
    val status: ShiftStatus,
    val shiftPresentation: ShiftPresentation,
) : Parcelable
