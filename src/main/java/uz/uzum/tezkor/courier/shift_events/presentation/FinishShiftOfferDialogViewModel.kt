/*
 * Drives the finish-shift offer dialog: timeLeft counts down to data.offerValidUntil through
 * offerCountdown, and the click handlers send the courier's choice for data.offerId to
 * ShiftOfferInteractor in viewModelScope, so a call still running when the ViewModel is cleared is
 * cancelled. Accepting takes two steps: onAcceptClick only emits a ConfirmationRequest on events,
 * and the decision is sent once the UI calls onOfferAcceptConfirmed.
 */
package uz.uzum.tezkor.courier.shift_events.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.shift.offer.ShiftOfferCapability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferDecision
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferInteractor
import uz.uzum.tezkor.courier.shift_events.domain.TimeProvider

/**
 * The finish-shift offer: declining and postponing act at once, accepting asks for a confirmation
 * first (which warns about active orders).
 */
class FinishShiftOfferDialogViewModel(
    private val data: FinishShiftOfferDialogScreenData,
    private val shiftRepository: ShiftOfferInteractor,
    intervalProvider: IntervalProvider,
    systemTimeProvider: TimeProvider,
    durationFormatter: DurationFormatter,
    private val shiftListener: ShiftOfferCapability,
) : ViewModel() {

    data class ConfirmationRequest(val hasActiveOrders: Boolean)

    val timeLeft: Flow<DialogPresentation> =
        offerCountdown(data.offerValidUntil, intervalProvider, systemTimeProvider, durationFormatter::format)

    private val mutableEvents = MutableEventFlow<ConfirmationRequest>()
    val events: EventFlow<ConfirmationRequest> = mutableEvents

    fun onDeclineClick() {
        viewModelScope.launch { shiftRepository.decideOffer(data.offerId, ShiftOfferDecision.Decline) }
    }

    /**
     * The secondary button sends confirmOffer rather than a decision.
     */
    fun onSecondaryClick() {
        viewModelScope.launch { shiftRepository.confirmOffer(data.offerId) }
    }

    /**
     * hasActiveOrders is filled from shiftListener.isAvailable as it reads at the moment of the
     * click.
     */
    fun onAcceptClick() {
        viewModelScope.launch { mutableEvents.emitData(ConfirmationRequest(shiftListener.isAvailable)) }
    }

    fun onOfferAcceptConfirmed() {
        viewModelScope.launch { shiftRepository.decideOffer(data.offerId, ShiftOfferDecision.Accept) }
    }
}
