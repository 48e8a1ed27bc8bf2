/*
 * Drives the return-to-start-point screen: one coroutine per click builds a route in an external
 * map app or checks the courier's arrival, and the outcome goes out through one-shot event flows
 * and a replaying button-state flow. The arrival path can pause until the screen reports a
 * location-permission result through onLocationRequestResult, then either runs a distance check
 * against screenData.coordinate or confirms without one. Every status from the repository goes
 * through handleConfirmStatus; SUCCESS replaces the UI state and dismisses the screen through the
 * callback.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.presentation

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.home.ConfigSnapshot
import app.courier.logging.LoggerFactory
import app.courier.settings.MapLauncher
import app.geo.Coordinate
import orders.di.OrderStageResources
import uikit.ButtonState
import uz.uzum.tezkor.common.location.LocationEnabledManager
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.location.CoordinateResult
import uz.uzum.tezkor.courier.orders.returntostartpoint.ReturnToStartPointActions
import uz.uzum.tezkor.courier.orders.returntostartpoint.ReturnToStartPointCallback
import uz.uzum.tezkor.courier.orders.returntostartpoint.ReturnToStartPointImageBinder
import uz.uzum.tezkor.courier.orders.returntostartpoint.domain.ConfirmOnStartPointStatus
import uz.uzum.tezkor.courier.orders.returntostartpoint.domain.ObserveMapObjectsUseCase
import uz.uzum.tezkor.courier.orders.returntostartpoint.domain.ReturnToStartPointRepository
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

class ReturnToStartPointViewModel(
    screenData: ReturnToStartPointScreenData,
    private val analytics: ReturnToStartPointActions,
    private val resources: ReturnToStartPointResources,
    private val mapLauncher: MapLauncher,
    private val coordinateProvider: CoordinateProvider,
    private val locationEnabledManager: LocationEnabledManager,
    private val configRepository: ConfigSnapshot,
    private val confirmOnStartPointUseCase: ReturnToStartPointRepository,
    private val eventListener: ReturnToStartPointCallback,
    private val bannerLoader: ReturnToStartPointImageBinder,
    observeMapObjectsUseCase: ObserveMapObjectsUseCase,
    loggerFactory: LoggerFactory,
) : ViewModel() {

    private val logger = loggerFactory.createLogger(name = "ReturnToStartPointViewModel")
    private val screenData = screenData

    /**
     * Read once on first access; the mapObjects initializer below touches it during construction,
     * so the config value is fixed when the ViewModel is built and falls back to 300.0 if the key
     * is absent.
     */
    private val startPointRadius: Double by lazy {
        configRepository.getDouble("fod_11066_return_to_start_point_starting_zone_radius_meters") ?: 300.0
    }

    private val startPointEvents = MutableEventFlow<Unit>()
    val startPointEventsFlow: EventFlow<Unit> = startPointEvents

    /**
     * Has no replay, so onIamAtStartPointClick must already be suspended in first() when
     * onLocationRequestResult emits, or that emission is not seen.
     */
    private val clientCheckRequests = MutableSharedFlow<Unit>()

    /**
     * The same radius feeds both the drawn map objects and the arrival check, so they stay
     * consistent.
     */
    val mapObjects: Flow<ReturnToStartPointMapObjects> = observeMapObjectsUseCase.observeMapObject(startPointRadius)

    private val tooFarEvents = MutableEventFlow<Unit>()
    val tooFarEventsFlow: EventFlow<Unit> = tooFarEvents

    private val fakeLocationEvents = MutableEventFlow<Unit>()
    val routeErrorEvents: EventFlow<Unit> = fakeLocationEvents  // Дублирует fakeLocationEvents

    private val errorEvents = MutableEventFlow<Unit>()
    val errorEventsFlow: EventFlow<Unit> = errorEvents

    /**
     * With replay = 1 and no collectors yet, tryEmit stores the Default state at once, so the
     * first collector always receives a button state.
     */
    private val locationRequests = MutableSharedFlow<ButtonState>(replay = 1).apply {
        tryEmit(ButtonState.Default(titleResId = resources.getTitleResId()))
    }
    val locationRequestsFlow: Flow<ButtonState> = locationRequests

    private val uiStateMutable = MutableStateFlow(
        UiState(address = screenData.address)
    )
    internal val uiState: StateFlow<UiState> = uiStateMutable.asStateFlow()

    fun onBuildRouteClick() {
        viewModelScope.launch {
            analytics.onMakeRouteClick()
            mapLauncher.launchMapForCoordinate(screenData.coordinate)
        }
    }

    /**
     * Holds the button in ObvoNorDetailsSingleOrder for the whole check and restores Default at
     * the end, whichever branch ran, unless an exception escapes first.
     */
    fun onIamAtStartPointClick() {
        viewModelScope.launch {
            locationRequests.emit(ButtonState.ObvoNorDetailsSingleOrder)
            analytics.onAtStartPointClick()

            // Only an explicit true enables the location check; a missing key or false confirms
            // directly through finishReturnToStartPoint.
            val shouldAcceptWithoutCheck =
                configRepository.getBoolean("should_check_location_at_client") != true

            if (shouldAcceptWithoutCheck) {
                forceConfirmIamAtStartPoint(courierActionId = screenData.courierActionId)
            }  else {
                // If location is off, the screen is asked to prompt the user and this coroutine
                // suspends until the result arrives, then reads the setting again.
                var isEnabled = locationEnabledManager.isLocationEnabled()
                if (!isEnabled) {
                    startPointEvents.emitData(Unit)
                    // Wait until the location request returns a result
                    clientCheckRequests.first()
                    isEnabled = locationEnabledManager.isLocationEnabled()
                }

                // Still disabled after the prompt (or no prompt needed but off) leads to the
                // generic error event, and no confirmation is sent.
                if (!isEnabled) {
                    errorEvents.emitData(Unit)
                } else {
                    // A missing key gives 0, which selects the untimed fetch in
                    // getCurrentCoordinate.
                    val v1Timeout =
                        configRepository.getLong("fod_12287_revise_gps_tracking_location_v1_timeout") ?: 0L

                    val (coordinateResult, error) = getCurrentCoordinate(locationV1Timeout = v1Timeout)

                    // A timeout is treated as permission to confirm without distance checking; any
                    // other null result, with a null error on the untimed path, becomes the error
                    // event.
                    if (coordinateResult == null) {
                        if (error is TimeoutCancellationException) {
                            forceConfirmIamAtStartPoint(courierActionId = screenData.courierActionId)
                        } else {
                            errorEvents.emitData(Unit)
                        }
                    } else {
                        confirmIamAtStartPoint(
                            courierActionId = screenData.courierActionId,
                            courierCoordinateResult = coordinateResult,
                            allowedDistance = startPointRadius,
                            startPointCenter = screenData.coordinate
                        )
                    }
                }
            }

            // Runs after every non-throwing branch, including the SUCCESS path that has already
            // dismissed the screen.
            locationRequests.emit(ButtonState.Default(titleResId = resources.getTitleResId()))
        }
    }

    suspend fun handleBanner(view: AppCompatImageView) {
        bannerLoader.bindImage(view)
    }

    /**
     * Resumes the suspended check in onIamAtStartPointClick; called by the screen once the
     * location request has finished.
     */
    fun onLocationRequestResult() {
        viewModelScope.launch {
            clientCheckRequests.emit(Unit)
        }
    }

    private suspend fun confirmIamAtStartPoint(
        courierActionId: Long,
        courierCoordinateResult: CoordinateResult,
        startPointCenter: Coordinate,
        allowedDistance: Double,
    ) {
        val status = confirmOnStartPointUseCase.checkStartPointArrival(
            courierActionId = courierActionId,
            courierCoordinateResult = courierCoordinateResult,
            startPointCenter = startPointCenter,
            allowedDistance = allowedDistance,
        )
        handleConfirmStatus(status)
    }

    private suspend fun forceConfirmIamAtStartPoint(courierActionId: Long) {
        val status = confirmOnStartPointUseCase.finishReturnToStartPoint(courierActionId = courierActionId)
        handleConfirmStatus(status)
    }

    /**
     * Returns a pair instead of throwing so that the caller can tell a timeout apart from other
     * missing results; only TimeoutCancellationException is caught, so other failures from
     * fetchLocation propagate to the caller's coroutine.
     */
    private suspend fun getCurrentCoordinate(
        locationV1Timeout: Long,
    ): Pair<CoordinateResult?, Throwable?> {
        return when {
            // For example, a config value of 5000 bounds the fetch to 5000 ms and yields (null,
            // exception) if it runs longer, while 0 or a negative value waits with no limit.
            locationV1Timeout > 0 -> {
                try {
                    withTimeout(locationV1Timeout) {
                        Pair(
                            coordinateProvider.fetchLocation(sourceForAnalytics = "i_am_at_start_point_click"),
                            null,
                        )
                    }
                } catch (err: TimeoutCancellationException) {
                    logger.log("Can't get location due to timeout. v2", err)
                    Pair(null, err)
                }
            }

            else -> Pair(
                coordinateProvider.fetchLocation(sourceForAnalytics = "i_am_at_start_point_click"),
                null,
            )
        }
    }

    /**
     * Maps each repository status to exactly one outcome: a state change for SUCCESS, otherwise
     * one event on the matching flow, where FAKE_LOCATION is observed through routeErrorEvents.
     */
    private suspend fun handleConfirmStatus(status: ConfirmOnStartPointStatus) {
        when (status) {
            ConfirmOnStartPointStatus.SUCCESS -> onStartPointConfirmed()
            ConfirmOnStartPointStatus.TOO_FAR_FROM_START_POINT -> tooFarEvents.emitData(Unit)
            ConfirmOnStartPointStatus.FAKE_LOCATION -> fakeLocationEvents.emitData(Unit)
            ConfirmOnStartPointStatus.ERROR -> errorEvents.emitData(Unit)
        }
    }

    /**
     * This replaces the whole state. Every field not passed here, address included, takes its
     * constructor default.
     */
    private fun onStartPointConfirmed() {
        uiStateMutable.value = UiState(
            status = OrderStageResources.Icons.startPointReached,
            infoVisible = false,
            separatorVisible = false,
            addressVisible = false,
            iamAtStartPointVisible = false,
            buildRouteVisible = false,
            statusDescriptionVisible = true,
        )
        // Called after the state is replaced, so collectors of uiState can see the reached state
        // before the callback reacts.
        eventListener.onDismiss()
    }
}
