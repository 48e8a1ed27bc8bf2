/*
 * Matches intents that carry the order offer confirm action. When an order_id extra is present, it
 * first logs the confirmation to analytics and then selects that order. Without the extra it does
 * nothing.
 */
package uz.uzum.tezkor.orders.offer.notification

import android.content.Intent
import app.courier.orderoffer.OfferIntentHandler
import uz.uzum.tezkor.orders.offer.analytics.OrderOfferAnalytics
import uz.uzum.tezkor.orders.offer.domain.OrderOfferSelection

class OrderOfferNotificationConfirmActivityStartHandler(
    private val orderOfferAnalytics: OrderOfferAnalytics,
    private val orderOfferConfirmationRequestRepository: OrderOfferSelection,
) : OfferIntentHandler {

    override fun canHandle(intent: Intent): Boolean {
        return intent.action == "order_offer_notification.confirm"
    }

    override suspend fun handle(intent: Intent) {
        intent.getStringExtra("order_id")?.let { orderId ->
            orderOfferAnalytics.onNotificationConfirm(orderId)
            orderOfferConfirmationRequestRepository.selectOrder(orderId)
        }
    }
}
