/*
 * Lists the two degraded network conditions that can be shown: slow or absent.
 */
package uz.uzum.tezkor.courier.orders.presentation

enum class NetworkStatusPresentation {
    SLOW_NETWORK,
    NO_NETWORK
}
