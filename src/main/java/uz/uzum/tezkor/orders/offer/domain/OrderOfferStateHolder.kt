package uz.uzum.tezkor.orders.offer.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import uz.uzum.tezkor.courier.data.logistics_orders.model.OrderOfferDto
import uz.uzum.tezkor.orders.offer.data.OrderOfferHolder

class OrderOfferStateHolder {
    /**
     * null means there is no current offer. The state starts that way and returns to it on
     * clearOffer.
     */
    private val offerState = MutableStateFlow<OrderOfferHolder?>(null)

    suspend fun publishOffer(
        orderOffer: OrderOfferDto,
        currentTimeMillis: Long
    ) {
        // receivedAt is whatever time the caller passes; no clock is read here.
        offerState.emit(OrderOfferHolder(orderOffer = orderOffer, receivedAt = currentTimeMillis))
    }

    fun getOfferFlow(): Flow<OrderOfferHolder?> = offerState

    suspend fun clearOffer() {
        offerState.emit(null)
    }
}
