/*
 * Polls for a courier order offer and keeps the currently offered order published in a state
 * holder. While the authorization flow reports true, a config-driven timer, network-available
 * events and push messages are merged into one trigger stream, passed through
 * throttleLatest(4500), and each trigger requests an offer. Each response is folded into a small
 * flow of an offer or null, recording request outcomes and reporting errors along the way. An
 * accepted offer stays published for its secondsToAccept and is then cleared, unless a newer poll
 * result replaces it first.
 */
package uz.uzum.tezkor.orders.offer.domain

import app.courier.api.CourierOrdersApi
import com.datadog.android.rum.RumActionType
import app.courier.home.ConfigSnapshot
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import app.courier.orderoffer.FlowSourceProvider
import app.courier.orderoffer.OrderFlowProvider
import retrofit2.HttpException
import rum.RumEventTracker
import app.geo.MillisecondsSinceBoot
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.common.flow.throttleLatest
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_orders.model.OrderOfferDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.courier.network.emptyResponseMapper
import uz.uzum.tezkor.orders.offer.data.NetworkAvailabilityRepository

/**
 * Every collaborator is injected, and the only mutable state lives in the state holder and
 * repositories, not in this class.
 */
class OrderOfferPollingUsecase(
    private val logisticsOrdersApi: CourierOrdersApi,
    private val orderOfferRepository: OrderOfferStateHolder,
    private val orderOfferAuthRepository: OrderFlowProvider,
    private val clock: TimeProvider,
    private val flowTimer: IntervalProvider,
    private val analyticsReporter: AnalyticsEventSink,
    private val config: ConfigSnapshot,
    private val orderOfferRequestParamsRepository: OrderOfferRequestParamsRepository,
    private val networkAvailabilityRepository: NetworkAvailabilityRepository,
    private val pushMessagesRepository: FlowSourceProvider,
) {
    /**
     * Suspends for as long as the authorization flow keeps running, so it is meant to be launched
     * in a long-lived coroutine.
     */
    suspend fun executeOrderOfferPolling() {
        orderOfferAuthRepository
            .flow
            .flatMapLatest { isAuthorizedToGetOffers -> // Polling triggers are only active while authorized to get offers
                if (isAuthorizedToGetOffers == true) {
                    // With no configured value the timer ticks every 15000 ms.
                    val period = config.getLong("order_offer_polling_period_milliseconds") ?: 15000L

                    merge(
                        flowTimer.intervalFlow(period),
                        networkAvailabilityRepository.listenNetworkBecomeAvailable(),
                        pushMessagesRepository.flow,
                    )
                } else {
                    emptyFlow()
                }
            }
            .throttleLatest(4500)
            .flatMapLatest {
                // Wall-clock start of the request, later subtracted in elapsedSinceRequest to
                // report the request duration.
                val timeBefore = clock.wallClockTime

                RumEventTracker.get().startAction(
                    RumActionType.CUSTOM, "try_get_order_offer", emptyMap()
                )

                // Because this stage is flatMapLatest, a trigger that passes the throttle while a
                // request is still in flight cancels that request.
                val response = logisticsOrdersApi.getOrderOffer()

                withContext(Dispatchers.IO) {
                    foldResponse(response, timeBefore)
                }.apply {
                    RumEventTracker.get().stopAction(RumActionType.CUSTOM, "try_get_order_offer", emptyMap())
                }
            }
            .flatMapLatest { offer ->
                if (offer != null) {
                    // Keep the offer published only for the time it can still be accepted
                    flow<OrderOfferDto?> {
                        emit(offer)

                        // For example, secondsToAccept 30 keeps the offer published for 30000 ms
                        // before it is cleared.
                        delay(
                            TimeUnit.SECONDS.toMillis(offer.secondsToAccept)
                        )

                        emit(null)
                    }
                } else {
                    flowOf<OrderOfferDto?>(null)
                }
            }
            .collect { offer ->
                if (offer != null) {
                    // Each re-emitted offer is published again with the current elapsedRealtime,
                    // including a repeat of the same offer from a later poll.
                    orderOfferRepository.publishOffer(offer, clock.elapsedRealtime)
                } else {
                    orderOfferRepository.clearOffer()
                }
            }
    }

    private fun elapsedSinceRequest(timeBefore: Long): Long {
        return clock.wallClockTime - timeBefore
    }

    private fun isOfferTimeSufficient(offer: OrderOfferDto): Boolean {
        return offer.secondsToAccept >= 3
    }

    private suspend fun foldResponse(
        response: SafeResponse<*>,
        timeBefore: Long,
    ): Flow<OrderOfferDto?> {
        return when (response) {
            is SafeResponse.NetworkError<*> -> handleError(response.cause, timeBefore)
            is SafeResponse.HttpErrorResponse<*> -> foldHttpError(response, timeBefore)
        }
    }

    private suspend fun foldHttpError(
        response: SafeResponse.HttpErrorResponse<*>,
        timeBefore: Long,
    ): Flow<OrderOfferDto?> {
        // Only 200 and 204 have mappers; any other status code is reported as
        // UnmentionedStatusException.
        return when (val mapper = findMapper(response.code, timeBefore)) {
            null -> handleError(UnmentionedStatusException(response.code), timeBefore)

            is SafeResponseMapper.EmptyResponseMapper<Flow<OrderOfferDto?>> -> mapper.func()
            is SafeResponseMapper.BodyMapper<*, Flow<OrderOfferDto?>> -> try {
                val body =
                    response.responseBody
                        ?: throw IllegalArgumentException(
                            "No body in response for ${mapper.code} status code"
                        )

                val deserialized = response.deserializer.deserialize(body, mapper.inputClass.java)

                mapper.map(deserialized)
            } catch (t: CancellationException) {
                // Cancellation must propagate so the flatMapLatest that replaced this request can
                // cancel it.
                throw t // rethrow cancellation, we're in suspend
            } catch (t: Throwable) {
                // Missing bodies and deserialization failures end up here and are treated like any
                // other error.
                handleError(t, timeBefore)
            }
        }
    }

    private fun findMapper(code: Int, timeBefore: Long): SafeResponseMapper<Flow<OrderOfferDto?>>? {
        if (code == 200) {
            // 200 is checked before the array so its mapper can capture the deserialized offer
            // type.
            return SafeResponseMapper.BodyMapper(200, OrderOfferDto::class) { param ->
                mapOffer(param, timeBefore = timeBefore)
            }
        }

        val mappers = arrayOf(
            emptyResponseMapper<Flow<OrderOfferDto?>>(204) { emptyOffer(timeBefore = timeBefore) }
        )

        return mappers.firstOrNull { it.code == code }
    }

    /**
     * For example, with timeBefore 1000 and a clock reading of 1350, duration 350 is emitted; an
     * offer with secondsToAccept 2 then becomes null and clears the published offer.
     */
    private suspend fun mapOffer(param: OrderOfferDto, timeBefore: Long): Flow<OrderOfferDto?> {
        orderOfferRequestParamsRepository.emitRequestParams(
            RequestOutcome.SuccessfulRequest(
                duration = elapsedSinceRequest(timeBefore),
            )
        )

        return if (isOfferTimeSufficient(param)) flowOf(param) else flowOf(null)
    }

    /**
     * A 204 means no offer is available: it still counts as a successful request and clears any
     * published offer.
     */
    private suspend fun emptyOffer(timeBefore: Long): Flow<Nothing?> {
        orderOfferRequestParamsRepository.emitRequestParams(
            RequestOutcome.SuccessfulRequest(
                duration = elapsedSinceRequest(timeBefore),
            )
        )
        return flowOf(null)
    }

    private suspend fun handleError(cause: Throwable, timeBefore: Long): Flow<Nothing> {
        // An HttpException means the server answered, so its duration is recorded as successful;
        // any other failure counts as a timed-out request.
        if (cause is HttpException) {
            orderOfferRequestParamsRepository.emitRequestParams(
                RequestOutcome.SuccessfulRequest(
                    duration = elapsedSinceRequest(timeBefore),
                )
            )
        } else {
            orderOfferRequestParamsRepository.emitRequestParams(RequestOutcome.TimedOutRequest)
        }

        analyticsReporter.reportError(cause)
        // An empty flow keeps downstream stages from receiving a value, so the published offer is
        // left untouched.
        return emptyFlow()
    }
}
