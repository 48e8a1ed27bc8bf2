package uz.uzum.tezkor.courier.order_events.presentation

/**
 * Which channel an order event notification goes to.
 */
internal enum class NotificationType {
    ORDER_CANCELLED, OTHER_ORDER_NOTIFICATION
}
