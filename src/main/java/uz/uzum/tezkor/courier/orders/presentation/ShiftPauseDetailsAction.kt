/*
 * Invoking this action calls the view model's onOptionsMenuClick through delegation.
 */
package uz.uzum.tezkor.courier.orders.presentation

internal class ShiftPauseDetailsAction(viewModel: OrdersViewModel) :
    Function0<Unit> by viewModel::onOptionsMenuClick
