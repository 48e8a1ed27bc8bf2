/*
 * Keeps the enable-location notification in step with a boolean flow. Each true value shows it and
 * logs an analytics event, and each false value cancels it. The event is logged on every true
 * value, even when the notifier skips re-posting an active notification.
 */
package uz.uzum.tezkor.orders.offer.domain

import uz.uzum.tezkor.orders.offer.analytics.CourierCoordinatesAnalytics
import uz.uzum.tezkor.orders.offer.notification.EnableLocationNotifier

class EnableLocationCoordinator(
    private val observeShouldEnableLocationUsecase: ObserveShouldEnableLocationUsecase,
    private val enableLocationNotificationHelper: EnableLocationNotifier,
    private val courierCoordinatesAnalytics: CourierCoordinatesAnalytics,
) {

    /**
     * Suspends for as long as the flow keeps emitting, so it must run in a coroutine that the
     * caller can cancel.
     */
    suspend fun observeAndNotify() {
        observeShouldEnableLocationUsecase.observeShouldEnableLocation().collect { shouldEnableLocation ->
            if (shouldEnableLocation) {
                enableLocationNotificationHelper.showNotification()
                courierCoordinatesAnalytics.showEnableGpsNotification()
            } else {
                enableLocationNotificationHelper.cancelNotification()
            }
        }
    }

}
