/*
 * Maps each shift-screen callback to exactly one NavigationManager call. The pairing follows this
 * code rather than the names: onShowDetails opens shift selection, onDismiss opens delivery steps
 * and onConfirm opens the active shift tab.
 */
package uz.uzum.tezkor.courier.di.activity

import orders.di.ShiftScreenCallbacks
import uz.uzum.tezkor.courier.navigation.NavigationManager
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposalScreenData

class ShiftNavigatorAdapter(
    private val navigationManager: NavigationManager
) : ShiftScreenCallbacks {
    override fun onClose() {
        navigationManager.navigateBack()
    }

    override fun onRetry() {
        // Retry opens the support screen keyed ActiveShift, with the flag passed as false.
        navigationManager.openSupport("ActiveShift", false)
    }

    override fun onShiftSelected(shiftId: String) {
        navigationManager.openShiftDetails(shiftId)
    }

    override fun onShowDetails() {
        navigationManager.openShiftSelection()
    }

    override fun onDismiss() {
        navigationManager.openDeliverySteps()
    }

    override fun onOpen(screenData: DisposalScreenData) {
        navigationManager.openDisposal(screenData)
    }

    override fun onConfirm() {
        navigationManager.openActiveShiftTab()
    }
}
