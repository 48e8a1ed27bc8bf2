/*
 * Names two location problems: location turned off, or judged fake.
 */
package uz.uzum.tezkor.orders.offer.domain

enum class OrderOfferLocationProblem {
    LOCATION_DISABLED,
    LOCATION_IS_FAKE,
}
