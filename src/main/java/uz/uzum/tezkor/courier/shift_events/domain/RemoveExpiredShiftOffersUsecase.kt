/*
 * Watches the first active and the first postponed shift offer, and on every 100 ms timer tick
 * checks whether the most recently emitted offer has expired, rejecting it through the interactor
 * when it has. Combining with the timer rechecks expiry even when no offer changes, and the call
 * suspends while the flows keep emitting.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import uz.uzum.tezkor.common.flow.IntervalProvider

class RemoveExpiredShiftOffersUsecase(
    private val shiftOfferInteractor: ShiftOfferInteractor,
    private val clock: TimeProvider,
    private val flowTimer: IntervalProvider,
) {
    suspend fun executeRemovingExpiredShiftOffers() {
        merge(
            shiftOfferInteractor.observeFirstActiveOffer()
                .distinctUntilChanged()
                .filterNotNull()
                .map {
                    ShiftOfferToCheckForExpiration(it.offerId, it.validUntil)
                },
            shiftOfferInteractor.observeFirstPostponedOffer()
                .distinctUntilChanged()
                .filterNotNull()
                .map { ShiftOfferToCheckForExpiration(it.offerId, it.validUntil) }
        ).combine(flowTimer.intervalFlow(100L)) { shiftOfferDetails, _ ->
            shiftOfferDetails.takeIf {
                isExpired(it)
            }
        }
            .distinctUntilChanged()
            // Offers that are not yet expired come through as null
            .filterNotNull()
            .collect { callToRemove ->
                shiftOfferInteractor.rejectOffer(callToRemove.offerId)
            }
    }

    private fun isExpired(offer: ShiftOfferToCheckForExpiration): Boolean {
        // Shifting now forward by the 100 ms tick period treats an offer as expired up to one tick
        // early, so it is rejected before its validity ends between two ticks.
        val timestamp = clock.getTimestamp().plusMillis(100)
        return timestamp.compareMillis(offer.validUntil) > 0
    }
}
