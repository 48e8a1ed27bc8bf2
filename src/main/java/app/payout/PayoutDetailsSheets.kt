package app.payout

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.payouts.details.bonus.ui.PayoutBonusDetailsBottomSheetFragment
import uz.uzum.tezkor.courier.payouts.details.fine.ui.PayoutFineDetailsBottomSheetFragment
import uz.uzum.tezkor.courier.payouts.details.shift.ui.ObvoNorDetailsBottomSheetFragment

/**
 * These three helpers differ only in which bottom sheet opens; tag is the sheet's fragment tag and
 * may be null.
 */
fun showShiftDetails(
    payoutId: String,
    parent: Fragment,
    tag: String?,
) {
    ObvoNorDetailsBottomSheetFragment.show(payoutId, parent, tag)
}

/**
 * payoutId is the raw string, the same form BonusPayoutNavigator.openDetails receives.
 */
fun showBonusDetails(
    payoutId: String,
    parent: Fragment,
    tag: String?,
) {
    PayoutBonusDetailsBottomSheetFragment.show(payoutId, parent, tag)
}

fun showFineDetails(
    payoutId: String,
    parent: Fragment,
    tag: String?,
) {
    PayoutFineDetailsBottomSheetFragment.show(FinePayoutId(payoutId), parent, tag)
}
