package uz.uzum.tezkor.courier.orders.presentation

import shiftactions.ShiftScreenActions
import navigation.ShiftActivationNavigator
import orders.di.ShiftScreenCallbacks

/**
 * Forwards each shift screen action unchanged to the matching callback, passing shiftId through as
 * is. The shift start screen's routes go the same way: the photo check before a start opens the
 * shift's details, the movement type's question opens support, and "my shifts" the shift selection.
 */
internal class OrdersNavigatorAdapter(
    private val ordersNavigator: ShiftScreenCallbacks,
) : ShiftScreenActions, ShiftActivationNavigator {
    override fun onRetry() = ordersNavigator.onRetry()
    override fun onShiftSelected(shiftId: String) = ordersNavigator.onShiftSelected(shiftId)
    override fun onShowDetails() = ordersNavigator.onShowDetails()
    override fun showFenteNor(shiftId: String) = ordersNavigator.onShiftSelected(shiftId)
    override fun openNavigator() = ordersNavigator.onRetry()
    override fun openShifts() = ordersNavigator.onShowDetails()
}
