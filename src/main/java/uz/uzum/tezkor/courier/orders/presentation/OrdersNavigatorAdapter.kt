package uz.uzum.tezkor.courier.orders.presentation

import shiftactions.ShiftScreenActions
import orders.di.ShiftScreenCallbacks

/**
 * Forwards each shift screen action unchanged to the matching callback, passing shiftId through as
 * is.
 */
internal class OrdersNavigatorAdapter(
    private val ordersNavigator: ShiftScreenCallbacks,
) : ShiftScreenActions {
    override fun onRetry() = ordersNavigator.onRetry()
    override fun onShiftSelected(shiftId: String) = ordersNavigator.onShiftSelected(shiftId)
    override fun onShowDetails() = ordersNavigator.onShowDetails()
}
