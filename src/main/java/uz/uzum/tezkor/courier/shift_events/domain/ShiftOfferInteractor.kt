/*
 * Keeps an ordered list of shift offers by folding emitted actions over it in a single scan, so
 * each public suspend method only emits an action and the list changes only inside the fold. The
 * result is shared with a replay of one, so new observers get the current list and findOffer reads
 * the last replayed value. Three observers each pick one offer by its state: Active, waiting for
 * decision confirmation, or Postponed. Ids of rejected offers are remembered, and later additions
 * with those ids are dropped.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import app.shift.offer.ShiftOfferId
import app.geo.MillisecondsSinceBoot

class ShiftOfferInteractor(
    coroutineScope: CoroutineScope,
) {
    /**
     * Up to 16 actions can be buffered, so emit suspends only when a subscriber falls further
     * behind than that. With no subscriber, as when the shared list has no collectors, an emitted
     * action is dropped.
     */
    private val events = MutableSharedFlow<ShiftOfferAction>(extraBufferCapacity = 16)

    /**
     * The fold runs only while someone collects. If collection later starts again, the fold begins
     * again from the empty initial list.
     */
    private val offers: SharedFlow<List<UnconfirmedShiftOffer>> = events.scan(
        initial = emptyList<UnconfirmedShiftOffer>(),
        operation = { offers, event ->
            when (event) {
                is ShiftOfferAction.AddShiftOffer -> {
                    // Re-adding an id that is already listed only refreshes validUntil, so its
                    // state and offerData stay and an offer that was already decided keeps its
                    // decision.
                    if (offers.any { it.offerId == event.offer.offerId }) {
                        offers.mapOfferById(event.offer.offerId) { offer ->
                            offer.copy(
                                validUntil = event.offer.validUntil
                            )
                        }
                    } else {
                        // New offers go to the end, so the list stays in order of arrival.
                        offers + event.offer
                    }
                }

                is ShiftOfferAction.RemoveShiftOffer -> {
                    // The set keeps every removed id, so addOffer blocks each of those offers
                    // from coming back.
                    seenOfferIds.add(event.shiftOfferId)
                    offers.filterNot { it.offerId == event.shiftOfferId }
                }

                is ShiftOfferAction.SetShiftOfferDecision -> {
                    val updatedOffers = offers.withOfferState(
                        offerId = event.shiftOfferId,
                        newState = ShiftOfferState.WaitingForDecisionConfirmation(event.decision)
                    )
                    updatedOffers
                }

                is ShiftOfferAction.PostponeShiftOffer -> {
                    val updatedOffers = offers.withOfferState(
                        offerId = event.shiftOfferId,
                        newState = ShiftOfferState.Postponed
                    )
                    updatedOffers
                }

                is ShiftOfferAction.ClearAllShiftOffers -> emptyList()
            }
        }
    ).shareIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 1
    )

    fun findOffer(offerId: ShiftOfferId): UnconfirmedShiftOffer? {
        // Returns null before any collector has started the sharing, because the replay cache is
        // still empty then.
        return offers.replayCache.lastOrNull()?.find { it.offerId == offerId }
    }

    fun observeFirstActiveOffer(): Flow<UnconfirmedShiftOffer?> {
        // distinctUntilChanged compares offers by value, so a refreshed validUntil on the first
        // Active offer still emits again.
        return offers.map { list -> list.firstOrNull { it.state is ShiftOfferState.Active } }
            .distinctUntilChanged()
    }

    fun observeFirstOfferToConfirm(): Flow<ShiftOfferToConfirm?> {
        // Reversing the list makes the most recently added waiting offer win. For example, if A
        // and then B are both waiting, B is returned.
        return offers.map { list ->
            list.reversed().firstNotNullOfOrNull { offer ->
                (offer.state as? ShiftOfferState.WaitingForDecisionConfirmation)?.let {
                    ShiftOfferToConfirm(offer.offerId, it.decision)
                }
            }
        }.distinctUntilChanged()
    }

    fun observeFirstPostponedOffer(): Flow<UnconfirmedShiftOffer?> {
        return offers.map { list -> list.firstOrNull { it.state is ShiftOfferState.Postponed } }
            .distinctUntilChanged()
    }

    suspend fun addOffer(offerId: ShiftOfferId, validUntil: MillisecondsSinceBoot, offerData: ShiftOfferData) {
        // Only ids removed through rejectOffer are blocked here, so cleared or postponed ids can
        // be added again.
        if (offerId !in seenOfferIds) {
            events.emit(
                ShiftOfferAction.AddShiftOffer(
                    UnconfirmedShiftOffer(
                        offerId = offerId,
                        validUntil = validUntil,
                        offerData = offerData,
                        state = ShiftOfferState.Active,
                    )
                )
            )
        }
    }

    suspend fun clearOffers() {
        events.emit(ShiftOfferAction.ClearAllShiftOffers)
    }

    suspend fun confirmOffer(offerId: ShiftOfferId) {
        // Confirming moves the offer to Postponed instead of removing it, so it then appears in
        // observeFirstPostponedOffer.
        events.emit(ShiftOfferAction.PostponeShiftOffer(offerId))
    }

    suspend fun rejectOffer(offerId: ShiftOfferId) {
        events.emit(ShiftOfferAction.RemoveShiftOffer(offerId))
    }

    suspend fun decideOffer(offerId: ShiftOfferId, decision: ShiftOfferDecision) {
        events.emit(ShiftOfferAction.SetShiftOfferDecision(offerId, decision))
    }

    // Ids of the removed offers; an offer with one of these ids is not added again
    private val seenOfferIds = mutableSetOf<ShiftOfferId>()
}
