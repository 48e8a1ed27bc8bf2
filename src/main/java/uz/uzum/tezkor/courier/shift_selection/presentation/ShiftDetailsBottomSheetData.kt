package uz.uzum.tezkor.courier.shift_selection.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uz.uzum.tezkor.courier.shift_ui.ShiftStatus

/**
 * Parcelable, so ShiftDetailItemData, ShiftStatus and ShiftPresentation must all be parcelable
 * too.
 */
@Parcelize
internal data class ShiftDetailsBottomSheetData(
    val tariffDetails: List<ShiftDetailItemData>,
    val startAt: String,
    val endAt: String,
    val startingPoint: String,
    val status: ShiftStatus,
    val shiftPresentation: ShiftPresentation,
) : Parcelable
