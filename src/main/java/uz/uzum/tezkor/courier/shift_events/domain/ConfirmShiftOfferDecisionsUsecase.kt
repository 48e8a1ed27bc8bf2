/*
 * Sends each shift offer decision that is waiting for confirmation to the logistics couriers API
 * and then runs the local follow-up steps. The repository's stream of offers feeds a retry loop,
 * which posts the accept or decline decision until the server answers with a 200 code. Each
 * confirmed offer ID then goes to the collector, which updates the repository, sends an update
 * request and emits the ID, in that order.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import app.courier.logging.Logger
import app.shift.offer.ShiftOfferId
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftOfferDecisionDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

class ConfirmShiftOfferDecisionsUsecase(
    private val offerRepository: ShiftOfferInteractor,
    private val logisticsCouriersApi: LogisticsCouriersApi,
    private val shiftOfferUpdateRequestRepository: ShiftOfferUpdateRequestRepository,
    private val shiftUpdatesRepository: RalmeFenEmitter,
) {

    private val logger = Logger.FACTORY.create("SetShiftOfferDecisionUsecase")

    suspend fun executeConfirmingShiftOfferDecisions() {
        // The retry loop runs inside the flatMapMerge transform, so the next offer is not taken up
        // until the current offer's decision has gone through.
        offerRepository.observeFirstOfferToConfirm()
            .filterNotNull()
            .flatMapMerge { offer ->
                awaitConfirmation(offer)
            }.collect { offerId ->
                confirmOffer(offerId)
            }
    }

    private suspend fun awaitConfirmation(
        offer: ShiftOfferToConfirm,
    ): Flow<ShiftOfferId> {
        // Starting at zero makes the first nextDelay call return 2000.
        var retryDelay = 0L

        // Retry delay grows 2s, 5s, 1min, then stays at 15min
        fun nextDelay() = when {
            retryDelay >= 60_000L -> 900_000L
            retryDelay >= 5_000L -> 60_000L
            retryDelay >= 2_000L -> 5_000L
            else -> 2_000L
        }

        while (true) {
            when (offer.decision) {
                ShiftOfferDecision.Accept -> {
                    // The delay is advanced before each post, so the first attempt goes out at
                    // once. Trace: 0→2000 on the first try, then 5000, 60000, and 900000 on every
                    // try after that.
                    retryDelay = nextDelay()
                    val response = logisticsCouriersApi.postShiftOfferDecision(
                        offer.id.stringValue, ShiftOfferDecisionDto(
                            decision = ShiftOfferDecisionDto.Decision.ACCEPT,
                        )
                    )
                    if (handleDecisionResponse(response)) {
                        return flowOf(offer.id)
                    }
                }

                ShiftOfferDecision.Decline -> {
                    retryDelay = nextDelay()
                    val response = logisticsCouriersApi.postShiftOfferDecision(
                        offer.id.stringValue, ShiftOfferDecisionDto(
                            decision = ShiftOfferDecisionDto.Decision.DECLINE,
                        )
                    )
                    if (handleDecisionResponse(response)) {
                        return flowOf(offer.id)
                    }
                }
            }
            // Reached only after a failed post; it waits the delay set earlier in this pass.
            delay(retryDelay)
        }
    }

    private suspend fun handleDecisionResponse(response: SafeResponse<Unit>): Boolean {
        return withContext(Dispatchers.IO) {
            when (response) {
                is SafeResponse.NetworkError<*> -> {
                    logger.logThrowable(response.cause)
                    false
                }

                is SafeResponse.HttpErrorResponse<*> -> {
                    // Only a 200 code ends the retry loop. Any other code is logged as an
                    // unmentioned status and the decision is posted again.
                    if (response.code == 200) {
                        true
                    } else {
                        logger.logThrowable(UnmentionedStatusException(response.code))
                        false
                    }
                }
            }
        }
    }

    /**
     * Called once per confirmed offer ID, with the three steps in this order.
     */
    private suspend fun confirmOffer(offerId: ShiftOfferId) {
        offerRepository.rejectOffer(offerId)
        shiftOfferUpdateRequestRepository.sendUpdateRequest()
        shiftUpdatesRepository.emit(offerId)
    }
}
