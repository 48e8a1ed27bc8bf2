/*
 * Ends a finished disposal: resets the model's dispose state and flags, clears the selected order,
 * closes the dispose screen, shows the orders screen, then clears the selection.
 */
package uz.uzum.tezkor.courier.orders.presentation

internal class OnFinishDisposeAction(private val model: OrdersViewModel) {
    suspend fun run() = with(model) {
        resetDisposeOrderState()
        disposeInProgress.value = false
        confirmDialogVisible.value = false
        finishEnabled.value = false
        selectedOrder.value = null
        navigator.closeDisposeScreen()
        navigator.showOrdersScreen()
        navigator.finishDispose()
        clearSelection()
    }
}
