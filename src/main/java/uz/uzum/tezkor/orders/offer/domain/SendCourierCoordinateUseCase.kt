/*
 * Sends the courier's location on a timer while the user is authorized and has an active shift,
 * and remote config picks one of two sending pipelines. The public entry point collects config
 * updates with collectLatest, so each update cancels the running pipeline and starts it again with
 * the current settings. In both pipelines, the authorization state switches a merged stream of
 * timer ticks and network-available events on or off. Each tick is throttled, turned into a
 * location and combined with the shift state, and non-null results go to
 * CoordinateSendingCollector.
 */
package uz.uzum.tezkor.orders.offer.domain

import app.courier.home.ConfigSnapshot
import app.courier.orderoffer.OrderFlowProvider
import app.courier.orderoffer.StateFlowProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.common.flow.throttleLatest
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.orders.offer.analytics.CourierCoordinatesAnalytics
import uz.uzum.tezkor.orders.offer.data.NetworkAvailabilityRepository

class SendCourierCoordinateUseCase(
    private val flowTimer: IntervalProvider,
    private val coordinateProvider: CoordinateProvider,
    private val configRepository: ConfigSnapshot,
    internal val logisticsCouriersApi: LogisticsCouriersApi,
    private val activeShiftRepository: StateFlowProvider,
    internal val locationProblemEmitter: LocationProblemEmitter,
    internal val analytics: CourierCoordinatesAnalytics,
    private val networkAvailabilityRepository: NetworkAvailabilityRepository,
    private val authRepository: OrderFlowProvider,
) {
    private suspend fun startSendCourierCoordinates(intervalMillis: Long, useGpsTime: Boolean) {
        // Written by the IO collector below and read on each tick, so a tick sends the most recent
        // fix; it stays null until the first fix arrives, and those ticks are skipped.
        var lastKnownLocation: TimestampedLocation? = null

        // Обновляем координаты локально, не зависимо от таймера и сети
        val locationUpdatesJob = CoroutineScope(Dispatchers.IO).launch {
            coordinateProvider.observeLocationPeriodically(intervalMillis)
                .collect { location ->
                    lastKnownLocation = TimestampedLocation(location)
                }
        }

        authRepository.flow
            .flatMapLatest { isAuthorized ->
                if (isAuthorized == true) {
                    merge(
                        flowTimer.intervalFlow(intervalMillis),
                        networkAvailabilityRepository.listenNetworkBecomeAvailable(),
                    )
                } else {
                    emptyFlow()
                }
            }
            .throttleLatest(4500) // ждём 4.5сек
            .map { lastKnownLocation }
            .combine(
                flow = activeShiftRepository.stateFlow.map { it == true }.onStart { emit(false) },
                transform = { location, hasActiveShift ->
                    when {
                        // onStart(false) lets combine emit before the shift state arrives, and
                        // those values are dropped; because combine re-emits when the shift turns
                        // active, the last tick's location is then sent.
                        !hasActiveShift -> null
                        location == null -> null
                        else -> location
                    }
                }
            )
            .onCompletion {
                // Runs on normal completion and on cancellation, for example when a config update
                // restarts the pipeline.
                locationUpdatesJob.cancel()
            }
            .collect { location ->
                if (location == null) return@collect
                // withTimestamp follows the useGpsTime config flag.
                CoordinateSendingCollector(this@SendCourierCoordinateUseCase, withTimestamp = useGpsTime)
                    .emit(pairLocationWithFlag(location, false))
            }
    }

    /**
     * Fetches a fresh location on every throttled tick instead of keeping a cached one; a failed
     * fetch yields null and is skipped.
     */
    private suspend fun startSendCourierCoordinatesLegacy(sendingPeriodMillis: Long) {
        authRepository.flow
            .flatMapLatest { isAuthorized ->
                if (isAuthorized == true) {
                    merge(
                        flowTimer.intervalFlow(sendingPeriodMillis),
                        networkAvailabilityRepository.listenNetworkBecomeAvailable(),
                    )
                } else {
                    emptyFlow()
                }
            }
            .throttleLatest(4500) // ждём 4.5сек
            .map { coordinateProvider.fetchLocation("send_courier_coordinate")?.let { TimestampedLocation(it) } }
            .combine(
                flow = activeShiftRepository.stateFlow.map { it == true }.onStart { emit(false) },
                transform = { location, hasActiveShift ->
                    when {
                        !hasActiveShift -> null
                        location == null -> null
                        else -> location
                    }
                }
            )
            .collect { location ->
                if (location == null) return@collect
                // Timestamps are never sent in this mode.
                CoordinateSendingCollector(this@SendCourierCoordinateUseCase, withTimestamp = false)
                    .emit(pairLocationWithFlag(location, false))
            }
    }

    suspend fun executeSendingCourierCoordinate() {
        (configRepository.updates ?: emptyFlow<Unit>()).collectLatest {
            val config = configRepository.config
            val gpsSettings = config?.settings?.gpsTrackingSettings

            // A missing config, missing settings or a null flag all choose the legacy pipeline.
            if (gpsSettings?.useNewGPSTrackingFlow == true) {
                // Seconds are converted to milliseconds and clamped: 30 gives 30000, 0 gives 1000,
                // and 7200 gives 3600000.
                val intervalSeconds = gpsSettings.gpsCollectInterval
                // Если интервал не пришел с сервера, используем 60 секунд
                val interval =
                    intervalSeconds?.times(1000)?.coerceIn(1_000, 3_600_000L) ?: 60_000L
                // Null counts as false.
                val useGpsTime = gpsSettings.useGpsTime == true
                startSendCourierCoordinates(interval, useGpsTime)
            } else {
                // The legacy period is fixed at 60 seconds whatever the config says.
                startSendCourierCoordinatesLegacy(60_000)
            }
        }
    }
}
