/*
 * Bottom-sheet argument holding an optional command, which is null when the screen opens without
 * one.
 */
package uz.uzum.tezkor.courier.balance_screen.presentation

import kotlinx.parcelize.Parcelize
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

@Parcelize
data class BalanceScreenData(
    val openCommand: BalanceScreenCommand?,
) : BottomSheetParcelable()
