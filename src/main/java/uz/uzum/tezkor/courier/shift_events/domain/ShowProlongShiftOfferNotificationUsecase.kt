/*
 * Mirrors the first active offer into the prolong notification: for prolong data it shows one with
 * the offer's duration in minutes, and for any other offer, or none, it cancels.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

class ShowProlongShiftOfferNotificationUsecase(
    private val notificationHelper: ShiftOfferNotifier,
    private val offerRepository: ShiftOfferInteractor,
) {

    suspend fun executeShowingProlongShiftOfferNotification() = offerRepository.observeFirstActiveOffer()
        .distinctUntilChangedBy { it?.offerId }
        .map { it?.offerData as? ProlongShiftOfferData }
        .collect { data ->
            if (data == null) {
                notificationHelper.cancelNotification()
            } else {
                // Only offerId is compared upstream, so a new duration on the same offer is not
                // shown.
                notificationHelper.showProlongNotification(data.shiftProlongDurationMinutes)
            }
        }
}
