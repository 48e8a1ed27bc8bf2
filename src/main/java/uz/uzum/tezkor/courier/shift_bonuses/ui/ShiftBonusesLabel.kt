/*
 * Parcelable argument for the details sheet: either a specific bonus id or the empty case.
 */
package uz.uzum.tezkor.courier.shift_bonuses.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ShiftBonusesLabel : Parcelable {

    @Parcelize
    object EmptyLabel : ShiftBonusesLabel

    @Parcelize
    class BonusIdLabel(val id: String) : ShiftBonusesLabel
}
