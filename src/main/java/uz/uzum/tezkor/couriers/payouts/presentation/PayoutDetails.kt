package uz.uzum.tezkor.couriers.payouts.presentation

import N6.g_2
import app.payout.BonusPayoutId
import app.payout.FinePayoutId
import app.payout.ShiftPayoutId
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

/**
 * The destinations PayoutDeeplinkParser can return. PayoutsScreen is the fallback, and each of the
 * others carries one typed id.
 */
@g_2
sealed class PayoutDetails : BottomSheetParcelable() {
    @g_2
    data object PayoutsScreen : PayoutDetails()

    @g_2
    data class ShiftPayoutDetails(
        val shiftPayoutId: ShiftPayoutId,
    ) : PayoutDetails()

    @g_2
    data class FinePayoutDetails(
        val finePayoutId: FinePayoutId,
    ) : PayoutDetails()

    @g_2
    data class BonusPayoutDetails(
        val bonusPayoutId: BonusPayoutId,
    ) : PayoutDetails()
}
