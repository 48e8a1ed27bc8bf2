/*
 * Decides from an order stage whether the courier's orders flow counts as active.
 */
package uz.uzum.tezkor.courier.orders.domain

import uz.uzum.tezkor.courier.orders.presentation.OrderStage

internal class OrderStateChecker {

    fun isOrderActive(currentOrderState: OrderStage?): Boolean {
        // The when has no else, so adding an OrderStage subtype breaks compilation until it is
        // sorted here; NoOrders counts as active, while NeedToActivateShift, Paused and null do
        // not.
        return when (currentOrderState) {
            is OrderStage.NoOrders,
            is OrderStage.OnWayToVendor,
            is OrderStage.AtVendor,
            is OrderStage.OnWayToCustomer,
            is OrderStage.AtCustomer,
            is OrderStage.Delivered,
            is OrderStage.ReturnToStartPoint,
            is OrderStage.DisposeOrder,
            is OrderStage.NeedToDisposeOrder,
            -> true

            is OrderStage.NeedToActivateShift,
            is OrderStage.Paused,
            null,
            -> false
        }
    }
}
