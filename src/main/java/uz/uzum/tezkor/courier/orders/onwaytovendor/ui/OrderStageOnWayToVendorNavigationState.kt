/*
 * Immutable navigation state for this stage; the defaults describe an idle screen with no timer
 * and no at-vendor request running.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.ui

import androidx.compose.runtime.Stable
import uz.uzum.tezkor.courier.orders.timer.TimerData

@Stable
internal data class OrderStageOnWayToVendorNavigationState(
    val isLoading: Boolean = false,
    val timerData: TimerData? = null,
    val isAtVendorButtonInProgress: Boolean = false
)
