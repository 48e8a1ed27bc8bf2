/*
 * Handles an incoming notification. It reads messageType from the additional data and maps it to a
 * PushMessageType; for order offers it emits an OrderOffer event to the repository, and in every
 * case it records a RUM custom action. Parse failures are logged and become null or an empty map,
 * so a bad payload still yields the RUM action.
 */
package uz.uzum.tezkor.push_messages.domain

import app.courier.logging.Logger
import android.util.Log
import com.datadog.android.rum.RumActionType
import com.google.gson.Gson
import com.onesignal.OSNotification
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.push.di.PushMessage
import rum.RumEventTracker
import uz.uzum.tezkor.courier.data.logistics_orders.model.OrderOfferDto

class NotificationServiceModel(
    private val gson: Gson,
    private val repository: PushMessagesRepositoryImpl,
) {
    private val logger = Logger.FACTORY.create("NotificationService")

    fun onNotificationReceived(
        notification: OSNotification,
    ) {
        val customData = notification.additionalData
        // A failed read is logged and treated as having no type.
        val messageType = try {
            customData?.getString("messageType")
        } catch (ex: Exception) {
            Log.e("NotificationService", "", ex)
            logger.logThrowable(ex)
            null
        }

        // Blank or unknown values become null, e.g. "order_offer" gives ORDER_OFFER and "" gives
        // null.
        val pushMessageType = messageType
            ?.takeIf { it.isNotBlank() }
            ?.let { PushMessageType.fromStringValue(it) }

        val orderData : Map<String, Any?> = when {
            customData == null -> emptyMap()
            // The whole additional data is parsed as an OrderOfferDto only to pull its orderID
            // into the RUM attributes.
            pushMessageType == PushMessageType.ORDER_OFFER -> try {
                mapOf(
                    "order_id" to
                            gson.fromJson(customData.toString(), OrderOfferDto::class.java)
                                .orderID
                )
            } catch (ex: Exception) {
                Log.e("NotificationService", "", ex)
                logger.logThrowable(ex)
                emptyMap()
            }
            else -> emptyMap()
        }

        GlobalScope.launch {
            when (pushMessageType) {
                PushMessageType.ORDER_OFFER -> {
                    repository.emitEvent(PushMessage.OrderOffer)
                }
                null -> Unit
            }
        }

        // This runs for every notification; "type" is the raw string, which may be null or an
        // unknown value.
        RumEventTracker.get().addAction(
            type = RumActionType.CUSTOM,
            name = "push_message_received",
            attributes = mapOf(
                "type" to messageType,
                "template_id" to notification.templateId,
                "notification_id" to notification.notificationId,
            ) + orderData
        )
    }
}
