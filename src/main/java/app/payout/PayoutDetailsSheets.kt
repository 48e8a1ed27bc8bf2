package app.payout

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.payouts.details.bonus.ui.PayoutBonusDetailsBottomSheetFragment
import uz.uzum.tezkor.courier.payouts.details.fine.ui.PayoutFineDetailsBottomSheetFragment
import uz.uzum.tezkor.courier.payouts.details.shift.ui.ObvoNorDetailsBottomSheetFragment

/**
 * These three helpers differ only in which bottom sheet opens; tag is forwarded as the request key
 * and may be null.
 */
fun showShiftDetails(
    payoutId: String,
    parent: Fragment,
    tag: String?,
) {
    ObvoNorDetailsBottomSheetFragment.launcher.launch(
        payoutId = payoutId,
        parentFragment = parent,
        requestKey = tag,
    )
}

/**
 * payoutId is the raw string, the same form BonusPayoutNavigator.openDetails receives.
 */
fun showBonusDetails(
    payoutId: String,
    parent: Fragment,
    tag: String?,
) {
    PayoutBonusDetailsBottomSheetFragment.launcher.launch(
        payoutId = payoutId,
        parentFragment = parent,
        requestKey = tag,
    )
}

fun showFineDetails(
    payoutId: String,
    parent: Fragment,
    tag: String?,
) {
    PayoutFineDetailsBottomSheetFragment.launcher.launch(
        payoutId = payoutId,
        parentFragment = parent,
        requestKey = tag,
    )
}
