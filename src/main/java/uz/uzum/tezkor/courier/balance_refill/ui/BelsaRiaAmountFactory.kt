package uz.uzum.tezkor.courier.balance_refill.ui

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaConditions
import uz.uzum.tezkor.courier.balance_refill.presentation.BelsaRiaConditionsParcel

/**
 * The screen data is set before attachment. The fragment's component reads them lazily on first use.
 */
internal fun createFragment(conditions: BelsaRiaConditions): Fragment = BelsaRiaAmountDialogFragment().apply {
    setScreenData(BelsaRiaConditionsParcel(conditions))
}
