/*
 * Supplies the return-to-start-point screen's navigator, whose interface declares no actions, so
 * this class adds no behaviour.
 */
package uz.uzum.tezkor.courier.orders.presentation

import uz.uzum.tezkor.courier.orders.returntostartpoint.ReturnToStartPointNavigator
import orders.di.ShiftScreenCallbacks

class ReturnToStartPointNavigatorImpl(
    private val ordersNavigator: ShiftScreenCallbacks,
) : ReturnToStartPointNavigator
