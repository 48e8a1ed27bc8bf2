/*
 * Sends the server a confirmation for each stored order offer notification, oldest first, one at a
 * time. Each run first removes notifications older than a configured TTL, then observes the
 * repository and reduces each emission to its oldest entry. Entries whose order ID was already
 * confirmed are deleted instead of resent. A send is retried until it succeeds; then the ID is
 * recorded, the notification deleted, and the collector pauses before the next emission.
 */
package uz.uzum.tezkor.orders.offer.domain

import app.courier.home.ConfigSnapshot
import logging.Logger
import logistics.LogisticsOrdersLogApi
import app.geo.MillisecondsSinceEpoch
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transform
import uz.uzum.tezkor.courier.data.logistics_orders_log.model.NotifyOfferReceivedRequestDto
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.orders.offer.data.OrderOfferNotificationRepository

class OrderOfferConfirmationsSendingUsecase(
    private val orderOfferNotificationRepository: OrderOfferNotificationRepository,
    private val logisticsOrdersLogApi: LogisticsOrdersLogApi,
    private val config: ConfigSnapshot,
    private val clock: TimeProvider
) {
    /**
     * Order IDs confirmed by this instance; it only grows, so a notification that shows up again
     * after its confirmation is deleted, not resent.
     */
    private val confirmedOrderIds = CopyOnWriteArraySet<String>()
    private val logger = Logger.create("OrderOfferConfirmationsSendingUsecase")

    private suspend fun deleteExpiredNotifications() {
        val orderOfferConfirmationAwaitingTTL = config
            .getLong("order_offer_confirmation_ttl_millis")
            ?: 604800000L
        // Cutoff is now minus the TTL; with the default of 604800000 ms (seven days), anything
        // offered over a week ago is removed.
        val minTime = MillisecondsSinceEpoch.fromMillis(clock.wallClockTime).minusMillis(orderOfferConfirmationAwaitingTTL)
        orderOfferNotificationRepository.deleteNotificationsOlderThan(minTime)
    }

    suspend fun executeSendingOrderOfferConfirmations() {
        val orderOfferConfirmationRetryPeriodMs = config
            .getLong("order_offer_confirmation_retry_period_millis")
            ?: 5000L
        val orderOfferConfirmationPeriodMs = config
            .getLong("order_offer_confirmation_period_millis")
            ?: 2000L
        deleteExpiredNotifications()

        orderOfferNotificationRepository.observeOrderOfferNotifications()
            // Oldest pending notification goes first
            .mapNotNull { notifications -> notifications.minByOrNull { it.orderOfferTime } }
            .transform { notification ->
                if (confirmedOrderIds.contains(notification.orderId)) {
                    orderOfferNotificationRepository.deleteNotification(notification.orderId)
                } else {
                    emit(notification)
                }
            }
            .collect { oldestNotification ->
                // Retry until the confirmation is accepted
                while (true) {
                    // The 200 branch counts as success; an unknown error is logged and counted as
                    // failure, so the loop waits the retry period (default 5000 ms) and tries
                    // again.
                    val isSuccessful = logisticsOrdersLogApi.notifyOfferReceived(
                        NotifyOfferReceivedRequestDto(
                            orderID = oldestNotification.orderId,
                            isNotificationShown = oldestNotification.isNotificationShown
                        )
                    ).fold<Unit, Boolean>(
                        `200` = { true },
                        unknownError = { error ->
                            logger.logThrowable(error)
                            false
                        }
                    )
                    if (isSuccessful) break
                    delay(orderOfferConfirmationRetryPeriodMs)
                }
                // The ID is recorded before deletion, so the transform step drops this order if
                // the repository emits it again.
                confirmedOrderIds.add(oldestNotification.orderId)
                orderOfferNotificationRepository.deleteNotification(oldestNotification.orderId)
                // Spaces confirmations apart, by default 2000 ms.
                delay(orderOfferConfirmationPeriodMs)
            }
    }

}
