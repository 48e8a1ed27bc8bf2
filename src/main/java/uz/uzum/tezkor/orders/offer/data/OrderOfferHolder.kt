/*
 * Pairs a received order offer with the time since boot at which it arrived.
 */
package uz.uzum.tezkor.orders.offer.data

import app.geo.MillisecondsSinceBoot
import uz.uzum.tezkor.courier.data.logistics_orders.model.OrderOfferDto

data class OrderOfferHolder(
    val orderOfferDto: OrderOfferDto,
    val offerReceivedTimeMillis: MillisecondsSinceBoot,
)
