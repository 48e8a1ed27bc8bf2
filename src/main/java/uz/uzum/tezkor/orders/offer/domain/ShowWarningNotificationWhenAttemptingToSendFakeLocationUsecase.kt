/*
 * Keeps the fake-location notification in step with the location problem stream, so a fake
 * location shows it and anything else cancels it. The call suspends for as long as problemsFlow
 * keeps emitting.
 */
package uz.uzum.tezkor.orders.offer.domain

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class ShowWarningNotificationWhenAttemptingToSendFakeLocationUsecase(
    private val locationProblemRepository: LocationProblemEmitter,
    private val notificationHelper: FakeLocationNotifier
) {
    suspend fun executeShowingWarningNotificationWhenAttemptingToSendFakeLocation() {
        locationProblemRepository.problemsFlow
            .map {
                // Only a fake location raises the warning; no problem or a disabled location clears it
                when (it) {
                    null -> false
                    OrderOfferLocationProblem.LOCATION_IS_FAKE -> true
                    OrderOfferLocationProblem.LOCATION_DISABLED -> false
                }
            }.collectLatest {
                when (it) {
                    true -> notificationHelper.show()
                    false -> notificationHelper.cancel()
                }
            }
    }
}
