/*
 * Fetches the current order stage from the interactor, forwarding the optional screen command.
 */
package uz.uzum.tezkor.courier.orders.presentation

private suspend inline fun OrdersViewModel.requestCurrentOrderStage(screenCommand: OrdersCommand?): OrderStage {
    return orderStageInteractor.getCurrentOrderScreenState(screenCommand)
}
