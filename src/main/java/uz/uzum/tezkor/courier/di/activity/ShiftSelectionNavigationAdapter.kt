/*
 * Maps ShiftSelectionCallbacks events onto NavigationManager. Closing opens the shift's
 * more-orders screen, retry goes back, continue opens support tagged "ShiftSelection" with false,
 * and a chosen bonus opens its screen by id.
 */
package uz.uzum.tezkor.courier.di.activity

import uz.uzum.tezkor.courier.navigation.NavigationManager
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionCallbacks

class ShiftSelectionNavigationAdapter(
    private val navigationManager: NavigationManager,
) : ShiftSelectionCallbacks {

    override fun onClose() {
        navigationManager.openShiftMoreOrders()
    }

    override fun onRetry() {
        navigationManager.navigateBack()
    }

    override fun onContinue() {
        navigationManager.openSupport(
            "ShiftSelection",
            false,
        )
    }

    override fun onBonusSelected(bonusId: String) {
        navigationManager.openBonus(bonusId)
    }

}
