/*
 * Sends each order event from the repository flow to the notifier, and treats a null emission as a
 * signal to cancel the current notification.
 */
package uz.uzum.tezkor.courier.order_events.domain

import uz.uzum.tezkor.courier.order_events.presentation.OrderEventNotifier

class OrderEventObserver(
    private val orderEventRepository: OrderEventRepository,
    private val orderEventNotificationHelper: OrderEventNotifier
) {
    /**
     * This call suspends for as long as the repository flow keeps emitting.
     */
    suspend fun observeOrderEvents() = orderEventRepository.orderEventFlow.collect { event ->
        if (event == null) {
            orderEventNotificationHelper.cancelNotification()
        } else {
            orderEventNotificationHelper.handleOrderEvent(event)
        }
    }
}
