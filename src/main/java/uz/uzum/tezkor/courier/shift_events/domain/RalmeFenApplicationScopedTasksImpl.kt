package uz.uzum.tezkor.courier.shift_events.domain

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.shift.offer.ShiftOfferLoader

class RalmeFenApplicationScopedTasksImpl(
    private val shiftOfferPeriodicUpdateUsecase: ShiftOfferPeriodicUpdateUsecase,
    private val removeExpiredShiftOffersUsecase: RemoveExpiredShiftOffersUsecase,
    private val confirmShiftOfferDecisionsUsecase: ConfirmShiftOfferDecisionsUsecase,
    private val showFinishShiftOfferNotificationUsecase: ShowFinishShiftOfferNotificationUsecase,
    private val showProlongShiftOfferNotificationUsecase: ShowProlongShiftOfferNotificationUsecase,
) : ShiftOfferLoader {

    // Runs every shift offer task concurrently and returns once all of them have completed.
    override suspend fun invoke() {
        // If any task throws, coroutineScope cancels the other tasks and rethrows from invoke, so
        // one failing use case stops all of them.
        coroutineScope {
            // Launch order sets no run order; no task can rely on another having run first.
            launch {
                shiftOfferPeriodicUpdateUsecase.executeShiftOfferPolling()
            }
            launch {
                removeExpiredShiftOffersUsecase.executeRemovingExpiredShiftOffers()
            }
            launch {
                confirmShiftOfferDecisionsUsecase.executeConfirmingShiftOfferDecisions()
            }
            launch {
                showFinishShiftOfferNotificationUsecase.executeShowingFinishShiftOfferNotification()
            }
            launch {
                showProlongShiftOfferNotificationUsecase.executeShowingProlongShiftOfferNotification()
            }
        }
    }
}
