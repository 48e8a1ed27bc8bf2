/*
 * Chip variants for a shift card: two fixed markers plus a bonus carrying its id, all parcelable.
 */
package uz.uzum.tezkor.courier.shift_ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ShiftBonus : Parcelable {
    @Parcelize data object Flexible : ShiftBonus

    @Parcelize data object Hot : ShiftBonus

    @Parcelize
    data class Bonus(
        val bonusId: String,
    ) : ShiftBonus
}
