package uz.uzum.tezkor.courier.orders.onwaytocustomer.domain

/**
 * Result of deciding whether an order status update may proceed.
 */
enum class CanUpdateOrderStatusDecision {
    CAN_UPDATE_ORDER_STATUS,     // Topshirish mumkin
    CANNOT_UPDATE_TOO_FAR,       // Nuqtaga juda uzoq
    CANNOT_UPDATE_FAKE_LOCATION, // Soxta joylashuv
    CANNOT_UPDATE_ERROR          // Xatolik
}
