/*
 * Screen arguments holding the top-up type, made parcelable so they can be passed as a
 * bottom-sheet parcelable.
 */
package uz.uzum.tezkor.courier.balance_top_up.at_atm

import kotlinx.parcelize.Parcelize
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

@Parcelize
class BalanceTopUpAtAtmScreenData(
    val typeTopUp: TypeTopUp
) : BottomSheetParcelable()
