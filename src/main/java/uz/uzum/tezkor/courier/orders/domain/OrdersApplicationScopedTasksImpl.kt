/*
 * Refreshes by running the offer action and the pending-events fetch side by side rather than one
 * after the other.
 */
package uz.uzum.tezkor.courier.orders.domain

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import orderevents.plugin.PendingEventsSource
import app.courier.orderoffer.SuspendableAction
import orders.di.SuspendRefresher

/**
 * Runs the offer and order-event application-scoped tasks concurrently.
 */
internal class OrdersApplicationScopedTasksImpl(
    private val offerApplicationScopedTasks: SuspendableAction,
    private val orderEventsApplicationScopedTasks: PendingEventsSource,
) : SuspendRefresher {

    override suspend fun refresh() {
        // coroutineScope waits for both launched jobs; if one throws, the other is cancelled and
        // the exception leaves refresh.
        coroutineScope {
            launch { offerApplicationScopedTasks.execute() }
            launch { orderEventsApplicationScopedTasks.fetchPendingEvents() }
        }
    }
}
