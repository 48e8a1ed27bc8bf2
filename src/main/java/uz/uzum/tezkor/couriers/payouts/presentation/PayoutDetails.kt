/*
 * Destinations the payouts feature can open: the payouts list, or the details of one shift, fine
 * or bonus payout. Each is parcelable via Parcelize and extends BottomSheetParcelable.
 */
package uz.uzum.tezkor.couriers.payouts.presentation

import kotlinx.parcelize.Parcelize
import app.payout.BonusPayoutId
import app.payout.FinePayoutId
import app.payout.ShiftPayoutId
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

@Parcelize
sealed class PayoutDetails : BottomSheetParcelable() {
    @Parcelize
    data object PayoutsScreen : PayoutDetails()

    @Parcelize
    data class ShiftPayoutDetails(
        val shiftPayoutId: ShiftPayoutId,
    ) : PayoutDetails()

    @Parcelize
    data class FinePayoutDetails(
        val finePayoutId: FinePayoutId,
    ) : PayoutDetails()

    @Parcelize
    data class BonusPayoutDetails(
        val bonusPayoutId: BonusPayoutId,
    ) : PayoutDetails()
}
