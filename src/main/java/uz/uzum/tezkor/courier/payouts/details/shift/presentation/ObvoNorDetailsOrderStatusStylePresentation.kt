/*
 * Two display styles for an order status: positive or negative.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.presentation

enum class ObvoNorDetailsOrderStatusStylePresentation {
    POSITIVE,
    NEGATIVE
}
