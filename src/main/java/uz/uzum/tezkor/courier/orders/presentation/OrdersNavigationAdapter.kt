/*
 * Adapts the delivery-steps navigator to the shift screen callbacks, so each back-navigation
 * request becomes an onClose call.
 */
package uz.uzum.tezkor.courier.orders.presentation

import orders.di.ShiftScreenCallbacks
import app.di.DeliveryStepsNavigator

internal class OrdersNavigationAdapter(
    private val navigator: ShiftScreenCallbacks
) : DeliveryStepsNavigator {
    override fun navigateBack() {
        navigator.onClose()
    }
}
