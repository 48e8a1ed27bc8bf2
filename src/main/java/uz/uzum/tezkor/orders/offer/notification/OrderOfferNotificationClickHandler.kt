/*
 * Matches intents that carry the order offer click action. When such an intent has an order_id
 * extra, the click is reported to analytics; without that extra the intent is ignored.
 */
package uz.uzum.tezkor.orders.offer.notification

import android.content.Intent
import app.courier.orderoffer.OfferIntentHandler
import uz.uzum.tezkor.orders.offer.analytics.OrderOfferAnalytics

class OrderOfferNotificationClickHandler(
    private val orderOfferAnalytics: OrderOfferAnalytics,
) : OfferIntentHandler {

    override fun canHandle(intent: Intent): Boolean {
        return intent.action == "order_offer_notification.click"
    }

    override suspend fun handle(intent: Intent) {
        intent.getStringExtra("order_id")?.let { orderId ->
            orderOfferAnalytics.onNotificationClick(orderId)
        }
    }
}
