/*
 * Narrows the shared push message stream to order offer events for FlowProvider consumers. The
 * returned flow adds no buffering of its own, so each collector receives events as messageFlow
 * delivers them.
 */
package uz.uzum.tezkor.courier.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import orders.di.FlowProvider
import orders.di.OrderOffers
import app.push.di.PushMessage
import app.push.di.PushMessageStreams
import uz.uzum.tezkor.courier.di.application.CourierScope

@CourierScope
class OrderPushMessagesRepositoryImpl(
    private val pushMessagesRepository: PushMessageStreams
) : FlowProvider {

    /**
     * Only PushMessage.OrderOffer passes through, mapped to the OrderOffer event. Other messages are
     * dropped by mapNotNull.
     */
    override fun observeOrderPushMessageEvents(): Flow<OrderOffers.OrderOffer> {
        // The when has no else branch, so a new PushMessage subtype will not compile until it is
        // handled here. Null elements are also matched, so messageFlow may emit null.
        return pushMessagesRepository.messageFlow
            .mapNotNull { message ->
                when (message) {
                    is PushMessage.OrderOffer -> OrderOffers.OrderOffer
                    is PushMessage.Received, null -> null
                }
            }
    }
}
