/*
 * Decides whether returning to the start point is offered, based only on the orders view state.
 */
package uz.uzum.tezkor.courier.orders.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigSettingsDto

/**
 * True just for an order state whose stage is not NeedToActivateShift, so a state awaiting shift
 * activation yields false.
 */
private fun OrdersViewState.isReturnToStartPointActive(): Boolean =
    this is OrdersViewState.OrderState && this.orderState !is OrderStage.NeedToActivateShift

fun isReturnToStartPointAvailable(state: OrdersViewState): Boolean =
    state.isReturnToStartPointActive()

// Always disabled, regardless of the config settings.
fun AppConfigSettingsDto.isNewNavigationEnabled(): Boolean = false
