/*
 * Carries the bottom sheet's two inputs, parcelled into its arguments Bundle so they are restored
 * with the fragment.
 */
package uz.uzum.tezkor.courier.profile_screen.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ProfileWorkingWithCashBottomSheetData(
    val cashInfo: String,
    val isRefillBalanceButtonVisible: Boolean
) : Parcelable
