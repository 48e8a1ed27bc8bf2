/*
 * Drives the courier screen shown on the way to the vendor. It exposes vendor data, a countdown,
 * loading, dialog and bottom-sheet state as flows for the UI, and turns taps into routing, dialer
 * calls or an order-stage update through OrderStageHandler. The at-vendor path can ask for
 * location to be enabled and then suspends until onLocationRequestResult is called. It then
 * fetches a coordinate, with a timeout when one is configured, and lets
 * CanUpdateOrderStatusChecker decide between advancing the stage and emitting a one-shot event.
 * Route taps switch mapChoice to in-app navigation or fall back to external map apps, using the
 * installed-app state detected at init.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.presentation

import app.analytics2.AnalyticsEventSender
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.home.ConfigSnapshot
import app.component.OrderStageHandler
import app.geo.Coordinate
import app.geo.MillisecondsSinceBoot
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import app.courier.settings.DialerLauncher
import app.courier.settings.MapLauncher
import app.courier.settings.ExternalAppsAnalytics
import app.courier.logging.Logger
import uz.uzum.tezkor.common.flow.mapToUnit
import uz.uzum.tezkor.common.flow.onFirst
import uz.uzum.tezkor.common.location.LocationEnabledManager
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ProfileV2Dto
import uz.uzum.tezkor.courier.external_apps.data.YandexApps
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.location.CoordinateResult
import uz.uzum.tezkor.courier.orders.map.ObserveUserCoordinateUseCase
import uz.uzum.tezkor.courier.orders.onwaytovendor.analytics.OnWayToVendorAnalytics
import uz.uzum.tezkor.courier.orders.onwaytovendor.domain.CanUpdateOrderStatusChecker
import uz.uzum.tezkor.courier.orders.onwaytovendor.domain.CanUpdateOrderStatusDecision
import uz.uzum.tezkor.courier.orders.onwaytovendor.domain.GetCourierMovementTypeUseCase
import uz.uzum.tezkor.courier.orders.onwaytovendor.ui.OrderStageOnWayToVendorNavigationState
import uz.uzum.tezkor.courier.orders.presentation.isNewNavigationEnabled
import uz.uzum.tezkor.courier.orders.timer.TimerData
import uz.uzum.tezkor.courier.orders.timer.TimerUtils

internal class OrderStageOnWayToVendorViewModel(
    val screenData: OrderStageOnWayToVendorScreenData,
    private val orderStageOnWayToVendorEventListener: OrderStageHandler,
    observeUserCoordinateUseCase: ObserveUserCoordinateUseCase,
    ordersAnalytics: AnalyticsEventSender,
    private val coordinateProvider: CoordinateProvider,
    private val locationEnabledManager: LocationEnabledManager,
    private val canUpdateOrderStatusUsecase: CanUpdateOrderStatusChecker,
    private val configRepository: ConfigSnapshot,
    private val dialerLauncher: DialerLauncher,
    private val mapLauncher: MapLauncher,
    private val yandexMapsLauncher: ExternalAppsAnalytics,
    private val getCourierMovementTypeUseCase: GetCourierMovementTypeUseCase,
) : ViewModel() {

    private val logger = Logger.FACTORY.create("OrderStageOnWayToVendorViewModel")

    private val analytics = OnWayToVendorAnalytics(
        ordersAnalytics = ordersAnalytics
    )

    /**
     * A single-value flow: onFirst sends the screen-opened analytics from the first emission, and
     * replay = 1 gives every later collector the same screen data.
     */
    private val screenDataFlow: Flow<OrderStageOnWayToVendorScreenData> =
        MutableStateFlow(screenData).onFirst { sendScreenOpened(it) }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
    /**
     * replay = 1 keeps the latest coordinate, which the analytics calls read through
     * replayCache.lastOrNull(). That value is null until some collector has started the upstream
     * and a coordinate has arrived.
     */
    private val locationFlow: SharedFlow<Coordinate> =
        MapNotNullCoordinateFlow(coordinateProvider.observeLocation("OrderStageOnWayToVendorViewModel"))
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
    /**
     * Every element is Unit, so distinctUntilChanged lets only the first one through per
     * collection. A collector therefore sees one signal once any location arrives.
     */
    val locationReceived: Flow<Unit> = locationFlow.mapToUnit().distinctUntilChanged()
    val vendorName: Flow<String> = screenDataFlow.map { it.vendorName }
    val vendorCoordinate: Flow<Coordinate> = screenDataFlow.map { it.vendorCoordinate }
    val orderId: Flow<String> = screenDataFlow.map { it.orderId }
    /**
     * Also read once with first() in onIAmAtVendorClick, where it supplies the remaining seconds
     * for analytics.
     */
    private val timerFlow = TimerUtils.getSecondsLeft(screenData.countTimeDownTill)
    val timer: Flow<TimerData?> = TimerDataFlow(timerFlow, this)
    private val loadingFlow = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingFlow.asStateFlow()
    /**
     * Read through .value in onMakeRouteClick, so it stays null unless the UI is collecting it. It
     * keeps its upstream for 5 s after the last subscriber leaves.
     */
    val userLocation: StateFlow<Coordinate?> = observeUserCoordinateUseCase.observe()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    private val locationDisabledEventState = MutableEventFlow<Unit>()
    val locationDisabledEvent: EventFlow<Unit> = locationDisabledEventState
    private val tooLateEventFlow = MutableEventFlow<Unit>()
    val tooLateEvent: EventFlow<Unit> = tooLateEventFlow
    private val fakeLocationFlow = MutableEventFlow<Unit>()
    val fakeLocationEvent: EventFlow<Unit> = fakeLocationFlow
    private val errorEvent = MutableEventFlow<Unit>()
    val errorEvents: EventFlow<Unit> = errorEvent
    private val bottomSheetFlow = MutableStateFlow(false)
    val isBottomSheetVisible: StateFlow<Boolean> = bottomSheetFlow.asStateFlow()
    private val timerVisibleFlow = MutableStateFlow(false)
    val isTimerVisible: StateFlow<Boolean> = timerVisibleFlow.asStateFlow()
    private val mapChoiceState = MutableStateFlow<NavigationEvent>(NavigationEvent.OrderDetails)
    val mapChoice: StateFlow<NavigationEvent> = mapChoiceState.asStateFlow()
    /**
     * Computed on first access and then fixed. A missing config or settings object counts as
     * false.
     */
    val isYandexMapsEnforced: Boolean by lazy {
        configRepository.config?.settings?.isNewNavigationEnabled() ?: false
    }
    private val dialogState = MutableStateFlow(false)
    /**
     * combine emits only after all three sources have emitted, so the default state is shown until
     * then. buildUiStateEntry receives dialogState as the in-progress flag and isLoading as the
     * loading flag.
     */
    val navigationState: StateFlow<OrderStageOnWayToVendorNavigationState> =
        combine(dialogState, timer, isLoading) { inProgress, timerData, loading -> buildUiStateEntry(inProgress, timerData, loading) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                OrderStageOnWayToVendorNavigationState()
            )
    /**
     * Holds NOT_INSTALLED only until init overwrites it with the detected apps.
     */
    private val yandexAppInstalledFlow = MutableStateFlow(YandexApps.NOT_INSTALLED)
    /**
     * This reads a different setting from isYandexMapsEnforced and controls only
     * openAlternativeMaps. It is read once at construction.
     */
    private val shouldEnforceYandexMaps: Boolean =
        configRepository.config?.settings?.enforceYandexMaps ?: false

    private fun sendScreenOpened(screenData: OrderStageOnWayToVendorScreenData) {
        // Takes the time elapsed since countTimeDownTill and truncates it to whole seconds, so 90
        // 500 ms gives 90.
        val secondsLeft = TimeUnit.MILLISECONDS.toSeconds(
            MillisecondsSinceBoot.now().elapsedSince(screenData.countTimeDownTill)
        )
        analytics.viewed(screenData.analyticsScreenPage, secondsLeft, locationFlow.replayCache.lastOrNull())
    }

    init {
        // Set synchronously before the coroutine below starts, so the movement-type check reads
        // the detected value and not the initial NOT_INSTALLED.
        yandexAppInstalledFlow.value = yandexMapsLauncher.getAvailableYandexApps()

        viewModelScope.launch {
            getCourierMovementTypeUseCase().onSuccess { movementType ->
                val isCarOrScooter = movementType == ProfileV2Dto.MovementType.CAR || movementType == ProfileV2Dto.MovementType.SCOOTER

                // True for a car or scooter when no app or several apps are installed, and true
                // for any movement type when only the navigator is installed. For example, SCOOTER
                // with NOT_INSTALLED gives true and CAR with MAPS_ONLY gives false. If the use
                // case fails, the value stays false.
                timerVisibleFlow.value =
                    isCarOrScooter && yandexAppInstalledFlow.value in setOf(YandexApps.MORE_THAN_ONE, YandexApps.NOT_INSTALLED)
                            || yandexAppInstalledFlow.value == YandexApps.NAVIGATOR_ONLY
            }
        }
        // When in-app navigation is enabled, the stage handler is shown only while mapChoice is
        // OrderDetails, so it is hidden during navigation. The collection runs as a child of the
        // launched job for the life of viewModelScope.
        if (isYandexMapsEnforced) {
            viewModelScope.launch {
                mapChoice
                    .map { it is NavigationEvent.OrderDetails }
                    .onEach(orderStageOnWayToVendorEventListener::setVisible)
                    .launchIn(this)
            }
        }
    }

    // Signals that the location permission/settings request has finished.
    private val locationRequestResultFlow = MutableSharedFlow<Unit>()

    /**
     * The shared flow has no replay. Only a collector already waiting in onIAmAtVendorClick
     * receives the signal, and an emission with no waiter is lost.
     */
    fun onLocationRequestResult() {
        viewModelScope.launch {
            locationRequestResultFlow.emit(Unit)
        }
    }

    /**
     * Returns true when the press was used to leave in-app navigation, so the caller should not
     * handle it further.
     */
    fun onBackPressed(): Boolean {
        if (mapChoice.value is NavigationEvent.Navigation) {
            mapChoiceState.value = NavigationEvent.OrderDetails
            return true
        }
        return false
    }

    fun onMakeRouteClick() {
        analytics.makeRouteClicked(locationFlow.replayCache.lastOrNull())
        val userCoordinate = userLocation.value
        // In-app navigation needs both the config flag and a known user coordinate. Without
        // either, the tap goes to the external map path.
        if (isYandexMapsEnforced && userCoordinate != null) {
            mapChoiceState.value = NavigationEvent.Navigation(userCoordinate, screenData.vendorCoordinate)
            return
        }
        openAlternativeMaps()
    }

    fun dismissErrorDialog(withError: Boolean = false) {
        dialogState.value = false
        // Passing true sends the courier on to external maps after the dialog closes.
        if (withError) {
            openAlternativeMaps()
        }
    }

    fun onOtherAppsClick(): Job = viewModelScope.launch {
        analytics.selectOtherAppsClicked(locationFlow.replayCache.lastOrNull())
        mapLauncher.launchMapForCoordinate(screenData.vendorCoordinate)
        dismissBottomSheet()
    }

    /**
     * Loading stays true for the whole check, including the wait for the location request and the
     * coordinate fetch.
     */
    fun onIAmAtVendorClick() {
        viewModelScope.launch {
            loadingFlow.value = true
            analytics.atVendorClicked(timerFlow.first(), locationFlow.replayCache.lastOrNull())
            // A false or missing config value skips the location check and advances the stage
            // directly.
            if (configRepository.getBoolean("should_check_location_at_vendor") != true) {
                orderStageOnWayToVendorEventListener.updateOrderStage(screenData.orderId, screenData.nextOrderStage)
                loadingFlow.value = false
                return@launch
            }
            // Ask the user to enable location and wait for the request result before checking again
            val isLocationEnabled = if (locationEnabledManager.isLocationEnabled()) {
                true
            } else {
                locationDisabledEventState.emitData(Unit)
                // Suspends until onLocationRequestResult is called. Location is then re-checked,
                // because the user may have declined.
                locationRequestResultFlow.first()
                locationEnabledManager.isLocationEnabled()
            }
            if (!isLocationEnabled) {
                errorEvent.emitData(Unit)
                loadingFlow.value = false
                return@launch
            }
            // Zero or a missing value means no timeout; see getCurrentCoordinate.
            val locationV1Timeout =
                configRepository.getLong("fod_12287_revise_gps_tracking_location_v1_timeout") ?: 0L
            val (location, error) = getCurrentCoordinate(locationV1Timeout)
            // A timeout still advances the stage. A null result without an error, meaning
            // fetchLocation returned null, is reported as an error.
            if (location == null) {
                if (error is TimeoutCancellationException) {
                    updateOrderStage()
                } else {
                    errorEvent.emitData(Unit)
                }
            } else {
                // The checker compares the vendor coordinate with the fetched one. Each refusal
                // reason maps to its own one-shot UI event.
                when (canUpdateOrderStatusUsecase.decide(screenData.vendorCoordinate, location)) {
                    CanUpdateOrderStatusDecision.CAN_UPDATE_ORDER_STATUS -> updateOrderStage()
                    CanUpdateOrderStatusDecision.CANNOT_UPDATE_TOO_FAR -> tooLateEventFlow.emitData(Unit)
                    CanUpdateOrderStatusDecision.CANNOT_UPDATE_FAKE_LOCATION -> fakeLocationFlow.emitData(Unit)
                    CanUpdateOrderStatusDecision.CANNOT_UPDATE_ERROR -> errorEvent.emitData(Unit)
                }
            }
            loadingFlow.value = false
        }
    }

    private suspend fun updateOrderStage() {
        orderStageOnWayToVendorEventListener.updateOrderStage(screenData.orderId, screenData.nextOrderStage)
    }

    fun onYandexClick(): Job = viewModelScope.launch {
        // NOT_INSTALLED opens the store, passing the timer flag. With several apps installed, the
        // navigator is chosen when the timer is visible, and maps otherwise. The bottom sheet is
        // closed after any branch.
        when (yandexAppInstalledFlow.value) {
            YandexApps.NOT_INSTALLED -> yandexMapsLauncher.openMarketForYandexApp(isTimerVisible.value)
            YandexApps.MAPS_ONLY -> openMapsOnly()
            YandexApps.NAVIGATOR_ONLY -> openNavigatorOnly()
            YandexApps.MORE_THAN_ONE -> if (isTimerVisible.value) openNavigatorOnly() else openMapsOnly()
        }
        dismissBottomSheet()
    }

    private suspend fun openMapsOnly() {
        analytics.selectYandexMapsClicked(locationFlow.replayCache.lastOrNull())
        yandexMapsLauncher.openMapsAt(screenData.vendorCoordinate)
    }

    private suspend fun openNavigatorOnly() {
        analytics.selectYandexNaviClicked(locationFlow.replayCache.lastOrNull())
        yandexMapsLauncher.openNavigatorAt(screenData.vendorCoordinate)
    }

    fun showErrorDialog() {
        dialogState.value = true
    }

    fun dismissBottomSheet() {
        bottomSheetFlow.value = false
    }

    /**
     * With enforcement on and the app resolvable, the app opens directly and the bottom sheet is
     * skipped. If the app cannot be resolved, the sheet is shown instead. With enforcement off,
     * the default map launcher opens the vendor coordinate.
     */
    private fun openAlternativeMaps() {
        if (shouldEnforceYandexMaps) {
            if (yandexMapsLauncher.isYandexAppResolvable()) {
                analytics.yandexAppIsDefault()
                onYandexClick()
                return
            }
            viewModelScope.launch {
                bottomSheetFlow.value = true
            }
        } else {
            viewModelScope.launch {
                mapLauncher.launchMapForCoordinate(screenData.vendorCoordinate)
            }
        }
    }

    /**
     * A non-positive timeout waits on fetchLocation without a limit. Otherwise, only
     * TimeoutCancellationException is caught and returned as the error, and any other exception
     * propagates to the caller.
     */
    private suspend fun getCurrentCoordinate(locationV1Timeout: Long): Pair<CoordinateResult?, Throwable?> =
        if (locationV1Timeout <= 0L) {
            coordinateProvider.fetchLocation("i_am_at_vendor_click") to null
        } else {
            try {
                withTimeout(locationV1Timeout) {
                    coordinateProvider.fetchLocation("i_am_at_vendor_click") to null
                }
            } catch (e: TimeoutCancellationException) {
                logger.log("Can't get location due to timeout. v2", e)
                null to e
            }
        }

    fun onCallVendorClick() {
        // Analytics is sent synchronously, before the dialer coroutine starts.
        analytics.callVendorClicked(locationFlow.replayCache.lastOrNull())
        viewModelScope.launch {
            dialerLauncher.launchPhoneCall(screenData.vendorPhoneNumber)
        }
    }

    companion object {
        /** The navigation content's state from the error dialog flag, the timer and the loading flag. */
        fun buildUiStateEntry(isAtVendorButtonInProgress: Boolean, timerData: TimerData?, isLoading: Boolean) =
            OrderStageOnWayToVendorNavigationState(isLoading, timerData, isAtVendorButtonInProgress)
    }
}
