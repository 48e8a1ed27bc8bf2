/*
 * Reduces the order push message stream to bare Unit ticks, one per order offer.
 */
package uz.uzum.tezkor.courier.orders.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import app.courier.orderoffer.FlowSourceProvider
import orders.di.FlowProvider
import orders.di.OrderOffers
import uz.uzum.tezkor.common.flow.mapToUnit

class OrderOfferPushMessagesRepositoryImpl(
    private val orderPushMessagesRepository: FlowProvider
) : FlowSourceProvider {

    /**
     * As a getter, each read builds a new chain over observeOrderPushMessageEvents(), and messages
     * of other types are dropped before mapping.
     */
    override val flow: Flow<Unit>
        get() = orderPushMessagesRepository.observeOrderPushMessageEvents()
            .filterIsInstance<OrderOffers.OrderOffer>()
            .mapToUnit()
}
