/*
 * Parcelable choice between a high-rate and a flexible shift.
 */
package uz.uzum.tezkor.courier.shift_ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ShiftType : Parcelable {
    HIGH_RATE,
    FLEXIBLE
}
