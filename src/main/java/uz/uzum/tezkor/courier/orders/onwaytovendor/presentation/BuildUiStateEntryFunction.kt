/*
 * Exposes the view model's UI-state builder as a standalone suspend call. Its three arguments pass
 * through unchanged and the result is returned as is.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.presentation

import uz.uzum.tezkor.courier.orders.onwaytovendor.ui.OrderStageOnWayToVendorNavigationState
import uz.uzum.tezkor.courier.orders.timer.TimerData

internal object BuildUiStateEntryFunction {
    suspend fun invoke(
        isAtVendorButtonInProgress: Boolean,
        timerData: TimerData,
        isLoading: Boolean
    ): OrderStageOnWayToVendorNavigationState {
        // Both flags are Booleans, so swapping their order would still compile.
        return OrderStageOnWayToVendorViewModel.buildUiStateEntry(isAtVendorButtonInProgress, timerData, isLoading)
    }
}
