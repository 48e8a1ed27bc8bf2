/*
 * Adapts ShowOrderEventDialogUsecase to OrderEventDialogHandler by passing the show-cancelled and
 * close dialog callbacks through to it.
 */
package uz.uzum.tezkor.courier.order_events.domain

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import orderevents.plugin.OrderEventDialogHandler
import uz.uzum.tezkor.courier.order_events.presentation.OrderCancelledDialogData

class OrderEventsActivityScopedTasksImpl(
    private val showOrderEventDialogUsecase: ShowOrderEventDialogUsecase
): OrderEventDialogHandler {
    override suspend fun handleOrderEventDialogs(
        showOrderCancelledDialogAction: (OrderCancelledDialogData) -> Unit,
        closeOrderEventDialogAction: () -> Unit
    ) {
        // coroutineScope waits for the launched child, so this call stays suspended while the
        // usecase runs, and cancelling the caller cancels it too.
        coroutineScope {
            launch {
                showOrderEventDialogUsecase.startShowingOrderEventDialog(
                    showOrderCancelledDialogAction,
                    closeOrderEventDialogAction
                )
            }
        }
    }
}
