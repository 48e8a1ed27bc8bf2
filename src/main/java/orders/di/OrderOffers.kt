/*
 * Event type emitted by FlowProvider, with OrderOffer as a singleton data object case.
 */
package orders.di

interface OrderOffers {
    data object OrderOffer : OrderOffers
}
