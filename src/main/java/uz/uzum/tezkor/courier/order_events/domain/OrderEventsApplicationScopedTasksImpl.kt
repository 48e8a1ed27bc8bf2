/*
 * Runs three order-event jobs at once in one coroutine scope: periodic updating, observing events
 * for notifications, and auto-confirming. The scope makes fetchPendingEvents suspend until all
 * three children finish.
 */
package uz.uzum.tezkor.courier.order_events.domain

import orderevents.plugin.PendingEventsSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class OrderEventsApplicationScopedTasksImpl(
    private val periodicUpdateOrderEventsUsecase: PeriodicUpdateOrderEventsUsecase,
    private val showOrderEventNotificationsUsecase: OrderEventObserver,
    private val orderEventAutoConfirmationUsecase: OrderEventAutoConfirmationUsecase,
) : PendingEventsSource {

    override suspend fun fetchPendingEvents() {
        // If any child fails, coroutineScope cancels its siblings and rethrows the failure to the
        // caller.
        coroutineScope {
            launch {
                periodicUpdateOrderEventsUsecase.runPeriodicUpdate()
            }
            launch {
                showOrderEventNotificationsUsecase.observeOrderEvents()
            }
            launch {
                orderEventAutoConfirmationUsecase.startAutoConfirmingOrderEvents()
            }
        }
    }
}
