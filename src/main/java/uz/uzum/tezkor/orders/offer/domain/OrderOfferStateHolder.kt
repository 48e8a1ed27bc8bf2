/*
 * Keeps the current order offer, or null when there is none, in a StateFlow. publishOffer wraps
 * the DTO together with its received time, and clearOffer resets the value to null. Collectors of
 * offerState get the latest value first and, as with any StateFlow, skip a value equal to the
 * current one.
 */
package uz.uzum.tezkor.orders.offer.domain

import app.geo.MillisecondsSinceBoot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import uz.uzum.tezkor.courier.data.logistics_orders.model.OrderOfferDto
import uz.uzum.tezkor.orders.offer.data.OrderOfferHolder

class OrderOfferStateHolder {
    private val mutableOfferState = MutableStateFlow<OrderOfferHolder?>(null)

    suspend fun publishOffer(
        orderOffer: OrderOfferDto,
        currentTimeMillis: Long
    ) {
        mutableOfferState.emit(OrderOfferHolder(orderOfferDto = orderOffer, offerReceivedTimeMillis = MillisecondsSinceBoot(currentTimeMillis)))
    }

    val offerState: Flow<OrderOfferHolder?> get() = mutableOfferState

    suspend fun clearOffer() {
        mutableOfferState.emit(null)
    }
}
