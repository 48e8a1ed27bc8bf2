/*
 * Invoking this action calls the view model's onOptionsMenuClick.
 */
package uz.uzum.tezkor.courier.orders.presentation

internal class OrdersOptionsMenuAction(viewModel: OrdersViewModel) :
    Function0<Unit> by viewModel::onOptionsMenuClick
