/*
 * Turns the first postponed shift offer from the interactor into a ticking countdown presentation,
 * and forwards looked-up offers to an event bus. While an offer is present, a 100 ms interval
 * recomputes its remaining time, formats it according to the offer's data type and wraps it in
 * HTML markup with the postponed icon. When no offer is present, a single null is emitted instead.
 * Because transformLatest is used, a new upstream value cancels the previous offer's timer, so at
 * most one countdown runs per collector.
 */
package uz.uzum.tezkor.courier.shift_events.presentation

import time.MinutesWithSeconds
import app.geo.HtmlMarkup
import app.shift.offer.ShiftOfferId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import app.shift.offer.PostponedShiftOfferPresentation
import app.shift.offer.ShiftEventResources
import app.shift.offer.ShiftOfferRepository
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.shift_events.domain.FinishShiftOfferData
import uz.uzum.tezkor.courier.shift_events.domain.ProlongShiftOfferData
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferInteractor
import uz.uzum.tezkor.courier.shift_events.domain.TimeProvider
import uz.uzum.tezkor.courier.shift_events.domain.UnconfirmedShiftOffer
import java.util.concurrent.TimeUnit

class PostponedShiftOfferControllerImpl(
    private val shiftOfferInteractor: ShiftOfferInteractor,
    private val resources: ShiftTimerTextFormatter,
    private val flowTimer: IntervalProvider,
    private val clock: TimeProvider,
    private val shiftOfferDialogRequestRepository: ShiftOfferEventBus,
) : ShiftOfferRepository {
    // Recomputes the countdown text every 100 ms while a postponed offer is present
    private val postponedShiftOffer: Flow<PostponedShiftOfferPresentation?> = shiftOfferInteractor
        .observeFirstPostponedOffer()
        .transformLatest { offer ->
            emitAll(
                offer?.let {
                    // This interval flow is bound to one offer, and transformLatest cancels it as
                    // soon as the interactor emits another offer or null.
                    flowTimer
                        .intervalFlow(100L)
                        .map {
                            // The difference is in milliseconds, as the next line converts it. For
                            // example, 125400 ms truncates to 125 seconds, and toInt narrows the
                            // Long result.
                            val diff = clock.getTimestamp().elapsedSince(offer.validUntil)
                            val seconds = TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
                            val timeWithSeconds = MinutesWithSeconds.fromSeconds(seconds)
                            // A new presentation object is built on every tick, even when the
                            // displayed seconds have not changed since the previous tick.
                            PostponedShiftOfferPresentation(
                                id = offer.offerId,
                                html = HtmlMarkup(
                                    offer.formatTimerText(
                                        resources.format(
                                            timeWithSeconds.minutes,
                                            timeWithSeconds.seconds,
                                        )
                                    )
                                ),
                                icon = ShiftEventResources.Icon.POSTPONED,
                            )
                        }
                } ?: flowOf(null),
            )
        }

    /**
     * Returns the shared cold flow, so each collector starts its own upstream subscription and its
     * own timers.
     */
    override fun observe(): Flow<PostponedShiftOfferPresentation?> {
        return postponedShiftOffer
    }

    override suspend fun fetchOffer(offerId: ShiftOfferId) {
        // An unknown offer id returns early, so nothing is sent to the bus.
        val offer = shiftOfferInteractor.findOffer(offerId) ?: return
        shiftOfferDialogRequestRepository.emit(offer)
    }

    /**
     * The when is used as a value with no else branch, so these two subtypes cover every offerData
     * case. Finish offers get warning formatting, and prolong offers get label formatting.
     */
    private fun UnconfirmedShiftOffer.formatTimerText(timerText: String): String {
        return when (offerData) {
            is FinishShiftOfferData -> { resources.formatTimerWarning(timerText) }
            is ProlongShiftOfferData -> { resources.formatTimerLabel(timerText) }
        }
    }
}
