/*
 * Outcomes of the location check: one permits the update, three give refusal reasons.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.domain

enum class CanUpdateOrderStatusDecision {
    CAN_UPDATE_ORDER_STATUS,
    CANNOT_UPDATE_TOO_FAR,
    CANNOT_UPDATE_FAKE_LOCATION,
    CANNOT_UPDATE_ERROR
}
