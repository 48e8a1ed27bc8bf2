/*
 * Carries a PlatformFee, kept private, as a @Parcelize bottom-sheet argument.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app

import kotlinx.parcelize.Parcelize
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

@Parcelize
class BelsaRiaParams(
    private val conditions: PlatformFee,
) : BottomSheetParcelable()
