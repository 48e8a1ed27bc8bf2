/*
 * Suspends while handling order-event dialogs, and reports a cancellation with its data, or a
 * close, through the given callbacks.
 */
package orderevents.plugin

import uz.uzum.tezkor.courier.order_events.presentation.OrderCancelledDialogData

interface OrderEventDialogHandler {
    suspend fun handleOrderEventDialogs(
        onCancelled: (OrderCancelledDialogData) -> Unit,
        onClosed: () -> Unit
    )
}
