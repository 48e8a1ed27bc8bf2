/*
 * Mirrors the current order offer state as a notification, a ring and a raised volume. For each
 * non-null offer, the volume is captured once and set to an offer level, then the notification is
 * shown and saved, and the ring starts. A null state cancels the notification, stops the ring and
 * may restore the captured volume. savedVolume carries state between the collected emissions.
 */
package uz.uzum.tezkor.orders.offer.domain

import android.content.Context
import app.courier.orderoffer.LocationAccuracyProvider
import app.device.VolumeController
import app.geo.MillisecondsSinceBoot
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.orders.offer.data.OrderOfferHolder
import uz.uzum.tezkor.orders.offer.data.OrderOfferNotificationRepository
import uz.uzum.tezkor.orders.offer.notification.NotificationSoundPlayer
import uz.uzum.tezkor.orders.offer.notification.OrderOfferNotificationHelper

class ShowOrderOfferNotificationUsecase(
    private val context: Context,
    private val orderOfferRepository: OrderOfferStateHolder,
    private val orderOfferNotificationHelper: OrderOfferNotificationHelper,
    private val orderOfferRingHelper: NotificationSoundPlayer,
    private val audioStreamManager: VolumeController,
    private val orderOfferDebugConfig: LocationAccuracyProvider,
    private val analyticsReporter: AnalyticsEventSink,
    private val orderOfferNotificationRepository: OrderOfferNotificationRepository,
) {
    /**
     * Volume from before the first offer in a run of consecutive offers; null means no offer has
     * raised the volume yet.
     */
    private var savedVolume: Int? = null

    /**
     * Maximum volume, scaled by accuracy and rounded when accuracy is non-null; for example, max
     * 15 and accuracy 0.6 give 9.
     */
    private fun volumeForOffer(): Int {
        val accuracy = orderOfferDebugConfig.accuracy()
        return if (accuracy == null) {
            audioStreamManager.getMaxVolume()
        } else {
            (audioStreamManager.getMaxVolume() * accuracy).roundToInt()
        }
    }

    private suspend fun showNotification(orderOffer: OrderOfferHolder) {
        val street = orderOffer.orderOfferDto.vendor.address.geo.details.street
            ?.takeUnless { it.isBlank() }
        val house = orderOffer.orderOfferDto.vendor.address.geo.details.house
            ?.takeUnless { it.isBlank() }

        // The street-and-house format is used only when both parts are non-blank; otherwise the
        // geo title is used.
        val description = if (street != null && house != null) {
            context.getString(resources.R.string.address_street_house, street, house)
        } else {
            orderOffer.orderOfferDto.vendor.address.geo.title
        }

        // Deadline is the time the offer was received plus secondsToAccept in milliseconds; for
        // example, 30 seconds adds 30000 ms.
        val auctionTimeLeft = orderOffer.offerReceivedTimeMillis.plusMillis(
            TimeUnit.SECONDS.toMillis(orderOffer.orderOfferDto.secondsToAccept)
        )

        val notification = orderOfferNotificationHelper.showOrderOfferNotification(
            orderId = orderOffer.orderOfferDto.orderID,
            vendorTitle = orderOffer.orderOfferDto.vendor.title,
            address = description!!,
            countDownUntil = auctionTimeLeft.toEpochMillis().toMillis()
        )

        orderOfferNotificationRepository.saveNotification(
            orderId = orderOffer.orderOfferDto.orderID,
            notificationShowResult = notification,
        )
    }

    suspend fun executeOrderOfferNotificationShowing() {
        orderOfferRepository.offerState.collect { orderOffer ->
            if (orderOffer == null) {
                orderOfferNotificationHelper.cancelNotification()
                orderOfferRingHelper.stop()

                // Restore the volume only if nobody changed it since the offer raised it
                val backupVolume2 = savedVolume
                if (backupVolume2 != null) {
                    // The offer level is recomputed here, so if accuracy changed since it was set,
                    // the levels differ and the volume is left alone.
                    if (audioStreamManager.getVolume() == volumeForOffer()) {
                        try {
                            audioStreamManager.setVolume(backupVolume2)
                        } catch (e: SecurityException) {
                            analyticsReporter.reportError(e)
                        }
                    }
                }
                // Cleared even when no restore happens, so the next offer captures a fresh volume.
                savedVolume = null

                return@collect
            }

            // Only the first offer after a null state captures the volume; later offers keep the
            // original value.
            if (savedVolume == null) {
                savedVolume = audioStreamManager.getVolume()
            }

            // A SecurityException is reported and the notification and ring still proceed.
            try {
                audioStreamManager.setVolume(volumeForOffer())
            } catch (e: SecurityException) {
                analyticsReporter.reportError(e)
            }

            showNotification(orderOffer)
            orderOfferRingHelper.play()
        }
    }
}
