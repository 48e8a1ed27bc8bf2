/*
 * Parcelable set of three states a shift can have.
 */
package uz.uzum.tezkor.courier.shift_ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ShiftStatus : Parcelable {
    UNASSIGNED,
    ACTIVE,
    ASSIGNED
}
