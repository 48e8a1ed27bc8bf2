/*
 * Backs the prolong-shift offer dialog: timeLeft is the shared offerCountdown formatted by
 * timerFormatter, and each button sends one call for dialogData.offerId to ShiftOfferInteractor
 * inside viewModelScope, so an unfinished call is cancelled when the ViewModel is cleared.
 */
package uz.uzum.tezkor.courier.shift_events.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferDecision
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferInteractor
import uz.uzum.tezkor.courier.shift_events.domain.TimeProvider

/**
 * The prolong-shift offer: accept, decline, or postpone it to the postponed offers.
 */
class ProlongShiftOfferDialogViewModel(
    private val dialogData: ProlongShiftOfferDialogData,
    intervalProvider: IntervalProvider,
    systemTimeProvider: TimeProvider,
    timerFormatter: TimerDurationFormatter,
    private val shiftRepository: ShiftOfferInteractor,
) : ViewModel() {

    val timeLeft: Flow<DialogPresentation> =
        offerCountdown(dialogData.offerValidUntil, intervalProvider, systemTimeProvider, timerFormatter::format)

    /**
     * Unlike the finish-shift offer, accepting needs no confirmation step; the decision is sent at
     * once.
     */
    fun onAcceptClick() {
        viewModelScope.launch { shiftRepository.decideOffer(dialogData.offerId, ShiftOfferDecision.Accept) }
    }

    fun onDeclineClick() {
        viewModelScope.launch { shiftRepository.decideOffer(dialogData.offerId, ShiftOfferDecision.Decline) }
    }

    /**
     * Postponing maps to confirmOffer, not to a decision.
     */
    fun onPostponeClick() {
        viewModelScope.launch { shiftRepository.confirmOffer(dialogData.offerId) }
    }
}
