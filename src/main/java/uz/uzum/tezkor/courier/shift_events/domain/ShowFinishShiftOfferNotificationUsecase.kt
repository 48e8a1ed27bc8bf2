/*
 * Keeps the finish-shift notification in step with the first active offer: the stream reacts only
 * when the offer id changes, shows the notification for finish data and cancels it otherwise,
 * suspending the caller while collection runs.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

class ShowFinishShiftOfferNotificationUsecase(
    private val notificationHelper: ShiftOfferNotificationHelper,
    private val offerRepository: ShiftOfferInteractor,
) {
    suspend fun executeShowingFinishShiftOfferNotification() = offerRepository.observeFirstActiveOffer()
        .distinctUntilChangedBy { it?.offerId }
        .map { it?.offerData as? FinishShiftOfferData }
        .collect { data ->
            if (data == null) {
                notificationHelper.cancelNotification()
            } else {
                notificationHelper.showNotification()
            }
        }
}
