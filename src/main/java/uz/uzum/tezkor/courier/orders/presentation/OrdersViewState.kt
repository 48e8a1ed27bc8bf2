/*
 * Models the orders screen as loading, failed or showing a stage. Because OrderState is a data
 * class, forceUpdateScreen alone can make two states compare unequal.
 */
package uz.uzum.tezkor.courier.orders.presentation

sealed interface OrdersViewState {
    data object Error : OrdersViewState

    data object Loading : OrdersViewState

    data class OrderState(
        val orderState: OrderStage,
        val forceUpdateScreen: Boolean
    ) : OrdersViewState
}
