package orders.di

import kotlinx.coroutines.flow.Flow

/**
 * The order push messages, as order events.
 */
interface FlowProvider {
    fun observeOrderPushMessageEvents(): Flow<OrderOffers>
}
