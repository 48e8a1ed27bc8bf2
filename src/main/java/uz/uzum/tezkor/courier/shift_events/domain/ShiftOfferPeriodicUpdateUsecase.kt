/*
 * Keeps the stored shift offer in step with the server while the state source reports true. The
 * true/false stream is switched to a merged stream of timer ticks and update requests, and each
 * trigger fetches the offer. A 204 reply clears stored offers, and a body is mapped with the
 * current time and then added. Because of flatMapLatest and collectLatest, a newer trigger cancels
 * a fetch or store that is still running.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import app.shift.offer.ShiftStateSource
import app.courier.home.ConfigSnapshot
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import app.courier.logging.Logger
import uz.uzum.tezkor.common.flow.intervalFlow
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppV2ShiftsOfferResponseDto
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.network.noBody

class ShiftOfferPeriodicUpdateUsecase(
    private val shiftOfferInteractor: ShiftOfferInteractor,
    private val logisticsCouriersApi: LogisticsCouriersApi,
    private val configRepository: ConfigSnapshot,
    private val shiftOfferUpdateRequestRepository: ShiftOfferUpdateRequestRepository,
    private val authRepository: ShiftStateSource,
    private val clock: TimeProvider
) {

    private val logger = Logger.create("ShiftOfferPollingUsecase")

    suspend fun executeShiftOfferPolling() {
        authRepository.observe()
            .flatMapLatest { isLoggedIn ->
                if (isLoggedIn) {
                    // A missing config value falls back to 60000 ms, which is one poll per minute.
                    val period = configRepository.getLong("shift_offer_polling_period_millis") ?: 60000L
                    // Either source triggers a fetch, and the values they emit are ignored.
                    merge(intervalFlow(period), shiftOfferUpdateRequestRepository.observeRequests())
                } else {
                    // A false value switches polling off, which cancels the timer and stops all
                    // fetches.
                    emptyFlow()
                }
            }
            .flatMapLatest {
                val httpResponse = logisticsCouriersApi.getShiftsOffer()
                // Unknown errors are logged and emit nothing, so stored offers stay as they are
                // until the next trigger.
                httpResponse.fold(
                    // 204 means there is no offer; the null clears the stored offers
                    204 noBody { flowOf(null) },
                    unknownError = { error ->
                        logger.logThrowable(error)
                        emptyFlow()
                    }
                ) { response: GetAppV2ShiftsOfferResponseDto -> flowOf(response.offer) }
            }
            .collectLatest { serverOffer ->
                if (serverOffer == null) {
                    shiftOfferInteractor.clearOffers()
                } else {
                    // The mapper receives the current timestamp along with the server offer.
                    val newOffer = ShiftOfferMapper.map(serverOffer, clock.getTimestamp())
                    shiftOfferInteractor.addOffer(newOffer.offerId, newOffer.validUntil, newOffer.offerData)
                }
            }
    }
}
