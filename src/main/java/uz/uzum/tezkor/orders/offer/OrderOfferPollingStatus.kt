/*
 * Lists the three outcomes that polling for order offers can report: success, slow network or
 * failure.
 */
package uz.uzum.tezkor.orders.offer

enum class OrderOfferPollingStatus {
    POLLING_SUCCESSFUL,
    SLOW_NETWORK,
    POLLING_FAILED,
}
