package uz.uzum.tezkor.courier.order_events.presentation

/**
 * Private to this file, so no other file can refer to it.
 */
private enum class NotificationType {
    ORDER_CANCELLED, OTHER_ORDER_NOTIFICATION
}
