/*
 * Drives the shift activation screen by loading the courier's next shift, turning it into UI state
 * and answering clicks with analytics, a start-shift request or one-shot events. nextShiftFlow is
 * the root that shiftStatusFlow, the map objects, the geo analytics and the activation observer
 * all derive from. When canShareFlows is true, that root and shiftStatusFlow are shared among
 * their collectors while any are subscribed, so the load and the state mapping are not repeated
 * per collector. Route building uses either the generic map launcher or the Yandex apps, together
 * with the coordinate from updateRouteCoordinate and the navigator preference set in init.
 * mutableActivationInProgress brackets each start-shift request, and observeShiftActivated reads
 * it.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.home.ConfigSnapshot
import app.geo.Coordinate
import kotlin.system.exitProcess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import app.courier.logging.Logger
import app.courier.settings.ExternalAppsAnalytics
import app.courier.settings.MapLauncher
import navigation.ShiftActivationEventListener
import navigation.ShiftActivationNavigator
import uz.uzum.tezkor.common.flow.mapToUnit
import uz.uzum.tezkor.common.flow.onFirst
import uz.uzum.tezkor.common.location.LocationEnabledManager
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ProfileV2Dto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.StartShift422ErrorDto
import uz.uzum.tezkor.courier.external_apps.data.YandexApps
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.location.CoordinateResult
import uz.uzum.tezkor.courier.network.HttpErrorHandler
import uz.uzum.tezkor.courier.network.noBody
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.orders.lannoza.LannoZaBannerLoader
import uz.uzum.tezkor.courier.orders.lannoza.analytics.AnalyticsStartShiftResult
import uz.uzum.tezkor.courier.orders.lannoza.analytics.LannoZaTracker
import uz.uzum.tezkor.courier.orders.lannoza.analytics.ShiftAnalytics
import uz.uzum.tezkor.courier.orders.lannoza.domain.GetCourierMovementTypeUseCase
import uz.uzum.tezkor.courier.orders.lannoza.domain.ObserveLannoZaMapObjectsUsecase
import uz.uzum.tezkor.courier.orders.lannoza.domain.ObserveShiftStateUsecase

/**
 * screenData is read only to seed pendingAutoActivation, and configRepository only to read
 * enforceYandexMaps once. canShareFlows decides whether nextShiftFlow and shiftStatusFlow use
 * shareIn.
 */
internal class LannoZaScreenViewModel(
    private val lannoZaScreenConverter: LannoZaStateMapper,
    private val lannoZaEventListener: ShiftActivationEventListener,
    private val logisticsCouriersApi: LogisticsCouriersApi,
    private val shiftStateUsecase: ObserveShiftStateUsecase,
    private val navigator: ShiftActivationNavigator,
    private val locationEnabledManager: LocationEnabledManager,
    private val resources: LannoZaResources,
    private val observeLannoZaMapObjectsUsecase: ObserveLannoZaMapObjectsUsecase,
    private val shiftAnalytics: ShiftAnalytics,
    coordinateProvider: CoordinateProvider,
    private val shiftViewAnalyticsHelper: LannoZaTracker,
    private val canShareFlows: Boolean,
    screenData: LannoZaScreenData,
    private val bannerLoader: LannoZaBannerLoader,
    private val mapLauncher: MapLauncher,
    configRepository: ConfigSnapshot,
    private val yandexMapsLauncher: ExternalAppsAnalytics,
    private val getCourierMovementTypeUseCase: GetCourierMovementTypeUseCase,
) : ViewModel() {

    /**
     * Used only by loadNextShift, to record unknown errors before they are turned into a null
     * shift.
     */
    private val logger = Logger.create("LannoZaScreenViewModel")

    //region Public api

    //region Observables

    @Volatile
    private var pendingAutoActivation: Boolean = screenData.shouldActivateShiftOnLaunch

    /**
     * Emitted when startShift fails with any error other than the handled 422.
     */
    private val mutableActionEvents = MutableEventFlow<Unit>()
    val actionEvents: EventFlow<Unit> = mutableActionEvents

    /**
     * Emitted when startShift answers 422 with a StartShift422ErrorDto body.
     */
    private val mutableNavEvents = MutableEventFlow<Unit>()
    val navEvents: EventFlow<Unit> = mutableNavEvents

    /**
     * loadNextShift runs inside the outer map and its result is wrapped in an inner flow, so
     * sharing the outer flow shares the loaded value, and transform/emitAll then flattens it. Each
     * upstream run yields a single shift or null. The onFirst hooks pass that value first to the
     * analytics in applyNextShiftState and then to activateAssignedShift. Without sharing, each
     * collector of a derived flow starts its own load.
     */
    private val nextShiftFlow: Flow<AppNextShiftDto?> = flowOf(Unit)
        .map { flowOf(loadNextShift()) }
        .let { if (canShareFlows) it.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1) else it }
        .transform { emitAll(it) }
        .distinctUntilChanged()
        .onFirst { applyNextShiftState(it) }
        .onFirst { activateAssignedShift(it) }

    /**
     * Failed or non-success location results are dropped. With replay = 1,
     * replayCache.firstOrNull() gives the last shared fix, or null before the first one, and the
     * click analytics use that value.
     */
    private val coordinateFlow: SharedFlow<Coordinate> = coordinateProvider.observeLocation("LannoZaScreenViewModel")
        .mapNotNull { (it as? CoordinateResult.Success)?.coordinate }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    // Reports every courier position once the first shift state has been handled
    private val geoAnalyticsFlow =
        nextShiftFlow
            .flatMapLatest { coordinateFlow }
            .distinctUntilChanged()
            .onEach { shiftAnalytics.reportCourierGeoUpdate(it) }
            .mapToUnit()

    /**
     * Collecting this one flow keeps the location subscription and the geo analytics running
     * together. Its values carry no data.
     */
    val combinedGeoFlow = merge(coordinateFlow, geoAnalyticsFlow)
        .mapToUnit()

    /**
     * Feeds observeShiftActivated. A missing shift maps to a null status.
     */
    private val nextShiftStatusFlow = nextShiftFlow
        .map { it?.status }

    /**
     * A null shift becomes NoShiftAvailable. Otherwise every state from the shift state use case
     * for that shift is mapped with the DTO, and flatMapLatest drops the previous shift's stream
     * when a new DTO arrives.
     */
    val shiftStatusFlow: Flow<NextShiftUiState> = nextShiftFlow
        .flatMapLatest { dto ->
            if (dto == null) {
                flowOf(NextShiftUiState.NoShiftAvailable)
            } else {
                shiftStateUsecase.observeShiftState(dto).map { lannoZaScreenConverter.toUiState(dto, it) }
            }
        }
        .let { if (canShareFlows) it.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1) else it }

    /**
     * Carries NOT_IN_STARTING_ZONE or TOO_EARLY from the activate click.
     */
    private val mutableCannotActivateEvents = MutableEventFlow<CannotActivateShiftReason>()
    val cannotActivateEvents: EventFlow<CannotActivateShiftReason> = mutableCannotActivateEvents

    private val mutableFakeLocationEvents = MutableEventFlow<Unit>()
    val fakeLocationEvents: EventFlow<Unit> = mutableFakeLocationEvents

    /**
     * Set to true only when Yandex maps are enforced but isYandexAppResolvable is false. It is
     * cleared by resetBuildRouteInProgress, which both the Yandex click and the other-apps click
     * call at their end.
     */
    private val mutableBuildRouteInProgress = MutableStateFlow(false)
    val buildRouteInProgressState = mutableBuildRouteInProgress.asStateFlow()

    /**
     * Stays false until the movement type loads in init. It picks the navigator when more than one
     * Yandex app exists, and it is passed on when opening the market.
     */
    private val mutableNavigatorChoice = MutableStateFlow(false)
    val navigatorChoice = mutableNavigatorChoice.asStateFlow()

    /**
     * Filled once in init from getAvailableYandexApps and not queried again here.
     */
    private val mutableYandexApps = MutableStateFlow(YandexApps.NOT_INSTALLED)

    //endregion

    //region Commands

    fun onActivateShiftClick() {
        viewModelScope.launch {
            val shiftNextValue = shiftStatusFlow.first() as NextShiftUiState.ScheduledShift
            val activateShiftButton = shiftNextValue.activateShiftButton

            // The analytics result is derived from the same button before anything is acted on, so
            // the click is reported even when activation is refused.
            val analyticsShiftResult = when (activateShiftButton) {
                is ShiftActivateButton.Activate -> AnalyticsStartShiftResult.ACTIVATION_REQUEST_SENT
                is ShiftActivateButton.NotInStartingZone -> AnalyticsStartShiftResult.CANNOT_ACTIVATE_DUE_TO_GEO
                is ShiftActivateButton.TooEarly -> AnalyticsStartShiftResult.CANNOT_ACTIVATE_DUE_TO_TIME
                is ShiftActivateButton.FenteNor -> AnalyticsStartShiftResult.CANNOT_ACTIVATE_DUE_TO_PHOTO_CONTROL
                is ShiftActivateButton.FakeLocation -> AnalyticsStartShiftResult.CANNOT_ACTIVATE_DUE_TO_FAKE_LOCATION
            }

            // The coordinate is the last shared fix and may be null.
            shiftAnalytics.reportStartShiftClick(
                result = analyticsShiftResult,
                courierCoordinate = coordinateFlow.replayCache.firstOrNull()
            )

            // Only Activate calls the API. The refusal cases emit events, and FenteNor navigates
            // with the shift id.
            when (activateShiftButton) {
                is ShiftActivateButton.Activate -> activateShift(activateShiftButton.shiftId)
                is ShiftActivateButton.NotInStartingZone -> onCannotActivateNotInStartingZoneClick()
                is ShiftActivateButton.TooEarly -> onCannotActivateTooEarlyClick()
                is ShiftActivateButton.FenteNor -> navigator.showFenteNor(activateShiftButton.shiftId)
                is ShiftActivateButton.FakeLocation -> onCannotActivateFakeLocationClick()
            }
        }
    }

    /**
     * The route target set by updateRouteCoordinate. While it is null, the Yandex and other-app
     * route actions report analytics but open nothing.
     */
    private var mutableCoordinate = MutableStateFlow<Coordinate?>(null)

    /**
     * Read once at construction. A missing config or settings value counts as false.
     */
    private val enforceYandexMaps =
        configRepository.config?.settings?.enforceYandexMaps ?: false

    /**
     * Example: with enforceYandexMaps true and a resolvable Yandex app, the click goes straight to
     * onYandexClick. If the flag is true but no app resolves, only buildRouteInProgress becomes
     * true. If the flag is false, the map launcher opens at the button's own coordinate rather
     * than at mutableCoordinate.
     */
    fun onBuildRouteClick(buildRouteButtonPresentation: ShiftRouteButton.Visible) {
        shiftAnalytics.reportMakeRouteClick(coordinateFlow.replayCache.firstOrNull())
        if (enforceYandexMaps) {
            if (yandexMapsLauncher.isYandexAppResolvable()) {
                shiftAnalytics.reportYandexAppIsDefault()
                onYandexClick()
                return
            }

            viewModelScope.launch {
                mutableBuildRouteInProgress.value = true
            }
        } else {
            viewModelScope.launch {
                mapLauncher.launchMapForCoordinate(
                    Coordinate(
                        latitude = buildRouteButtonPresentation.coordinate.latitude,
                        longitude = buildRouteButtonPresentation.coordinate.longitude
                    )
                )
            }
        }
    }

    fun resetBuildRouteInProgress() {
        mutableBuildRouteInProgress.value = false
    }

    fun openNavigatorScreen() {
        navigator.openNavigator()
    }

    fun openShiftNavigation() {
        shiftAnalytics.reportNoActiveShiftToMyShiftsClick()
        navigator.openShifts()
    }

    /**
     * Analytics come first, then the launcher opens at the route coordinate if one was set, and
     * the in-progress flag is cleared in every case.
     */
    fun onOtherAppsClick() = viewModelScope.launch {
        shiftAnalytics.reportSelectOtherAppsClick(coordinateFlow.replayCache.firstOrNull())
        mutableCoordinate.value?.let {
            mapLauncher.launchMapForCoordinate(it)
        }
        resetBuildRouteInProgress()
    }

    /**
     * Removes the task and then ends the process with status 0, so nothing after this call runs.
     */
    fun exitApp(activity: Activity) {
        activity.finishAndRemoveTask()
        exitProcess(0)
    }

    /**
     * NOT_INSTALLED opens the market with the navigator preference. MAPS_ONLY and NAVIGATOR_ONLY
     * use the only app present. MORE_THAN_ONE follows navigatorChoice, for example true leads to
     * the navigator.
     */
    fun onYandexClick() = viewModelScope.launch {
        when (mutableYandexApps.value) {
            YandexApps.NOT_INSTALLED -> {
                yandexMapsLauncher.openMarketForYandexApp(mutableNavigatorChoice.value)
            }

            YandexApps.MAPS_ONLY -> {
                buildRouteInYandexMaps(mutableCoordinate.value)
            }

            YandexApps.NAVIGATOR_ONLY -> {
                buildRouteInYandexNavigator(mutableCoordinate.value)
            }

            YandexApps.MORE_THAN_ONE -> {
                if (mutableNavigatorChoice.value)
                    buildRouteInYandexNavigator(mutableCoordinate.value)
                else
                    buildRouteInYandexMaps(mutableCoordinate.value)
            }
        }
        // Runs after every branch, so the in-progress state ends even when no coordinate was set.
        resetBuildRouteInProgress()
    }

    fun updateRouteCoordinate(coordinate: Coordinate) {
        mutableCoordinate.value = coordinate
    }

    // Emits when the next shift has become active and no activation request is running
    fun observeShiftActivated(): Flow<Unit> =
        nextShiftStatusFlow
            .flatMapLatest { status ->
                activationInProgressState.map { inProgress -> !inProgress && status == AppNextShiftDto.Status.ACTIVE }
            }
            .filter { it }
            .mapToUnit()

    /**
     * Suspends, so it must be called from a coroutine owned by the caller.
     */
    suspend fun loadLannoZaBanner(imageView: AppCompatImageView) {
        bannerLoader.loadBanner(LannoZaBannerLoader.BannerPlace.SHIFT_ACTIVATION, imageView)
    }

    /**
     * True only while activateShift waits for startShift and its fold handlers.
     */
    private val mutableActivationInProgress = MutableStateFlow(false)
    val activationInProgressState = mutableActivationInProgress.asStateFlow()

    /**
     * Observes the map objects for the loaded shift, null included, and restarts the observation
     * if a different shift arrives.
     */
    val mapObjectsFlow = nextShiftFlow
        .distinctUntilChanged()
        .flatMapLatest { observeLannoZaMapObjectsUsecase.observeLannoZaMapObjects(it) }

    /**
     * True only for ScheduledShift, the one state whose click handler reads a shift button.
     */
    val buildRouteVisibleFlow = shiftStatusFlow
        .distinctUntilChanged()
        .map { it is NextShiftUiState.ScheduledShift }

    /** Whether the screen shows its quit button, one value per shift state. */
    val isQuitAppButtonVisible: Flow<Boolean> = StateFlow(shiftStatusFlow)

    /** Emits while the device's location is off, so the screen asks to turn it on. */
    val locationSettingsRequests: Flow<Unit> = locationEnabledManager.observeIsLocationEnabled()
        .filter { !it }
        .mapToUnit()

    init {
        // Read before the movement type arrives, so the navigator rule below sees the installed
        // apps.
        mutableYandexApps.value = yandexMapsLauncher.getAvailableYandexApps()

        viewModelScope.launch {
            // If the use case fails, navigatorChoice keeps its false default.
            getCourierMovementTypeUseCase()
                .onSuccess { movementType ->
                    // Motorised couriers default to the navigator when it is missing or one of several Yandex apps
                    val shouldPreferNavigator = ((movementType == ProfileV2Dto.MovementType.CAR
                            || movementType == ProfileV2Dto.MovementType.SCOOTER)
                            && (mutableYandexApps.value == YandexApps.MORE_THAN_ONE || mutableYandexApps.value == YandexApps.NOT_INSTALLED)
                            || mutableYandexApps.value == YandexApps.NAVIGATOR_ONLY)

                    // Example: CAR with MAPS_ONLY gives false. SCOOTER with NOT_INSTALLED gives
                    // true. A movement type other than CAR or SCOOTER gives true only with
                    // NAVIGATOR_ONLY.
                    mutableNavigatorChoice.value = shouldPreferNavigator
                }
        }
    }

    //endregion

    //endregion

    //region Private api

    //region Commands

    private fun onCannotActivateFakeLocationClick() {
        // emitData suspends, so each refusal handler launches a coroutine in viewModelScope.
        viewModelScope.launch {
            mutableFakeLocationEvents.emitData(Unit)
        }
    }

    private fun onCannotActivateNotInStartingZoneClick() {
        viewModelScope.launch {
            mutableCannotActivateEvents.emitData(CannotActivateShiftReason.NOT_IN_STARTING_ZONE)
        }
    }

    private fun onCannotActivateTooEarlyClick() {
        viewModelScope.launch {
            mutableCannotActivateEvents.emitData(CannotActivateShiftReason.TOO_EARLY)
        }
    }

    /**
     * The progress flag is raised before the request and lowered after fold returns. The outcome
     * is routed as follows: a 422 with the error body goes to navEvents, other errors go to
     * actionEvents, and success goes to the event listener.
     */
    private fun activateShift(shiftId: String) {
        viewModelScope.launch {
            mutableActivationInProgress.value = true
            logisticsCouriersApi
                .startShift(shiftId)
                .fold(
                    HttpErrorHandler.ForCode(422, StartShift422ErrorDto::class) { mutableNavEvents.emitData(Unit) },
                    onError = { mutableActionEvents.emitData(Unit) },
                    onSuccess = { lannoZaEventListener.onShiftActivated() },
                )
            mutableActivationInProgress.value = false
        }
    }

    //endregion

    //region Helpers

    private fun applyNextShiftState(shiftDto: AppNextShiftDto?) {
        // ASSIGNED and ACTIVE share one report and PAUSED has its own. A missing shift reports
        // that no active shift exists. Both reports with a shift attach the last shared
        // coordinate.
        if (shiftDto == null) {
            shiftViewAnalyticsHelper.reportNoActiveShift()
        } else {
            when (shiftDto.status) {
                AppNextShiftDto.Status.ASSIGNED, AppNextShiftDto.Status.ACTIVE ->
                    shiftViewAnalyticsHelper.reportLannoZa(
                        shiftDto = shiftDto,
                        courierCoordinate = coordinateFlow.replayCache.firstOrNull()
                    )

                AppNextShiftDto.Status.PAUSED ->
                    shiftViewAnalyticsHelper.reportActiveShiftPaused(
                        shiftDto = shiftDto,
                        courierCoordinate = coordinateFlow.replayCache.firstOrNull()
                    )
            }
        }
    }

    /**
     * Example: a shift with status ASSIGNED and pendingAutoActivation true clears the flag, then
     * calls activateShift(id). An ACTIVE shift, a null shift or a cleared flag does nothing.
     */
    private fun activateAssignedShift(maybeShift: AppNextShiftDto?) {
        if (maybeShift != null && maybeShift.status == AppNextShiftDto.Status.ASSIGNED && pendingAutoActivation) {
            pendingAutoActivation = false
            activateShift(maybeShift.id)
        }
    }

    /**
     * The selection is reported even when coordinate is null. The app is opened only with a
     * coordinate.
     */
    private suspend fun buildRouteInYandexMaps(coordinate: Coordinate?) {
        shiftAnalytics.reportSelectYandexMapsClick(coordinateFlow.replayCache.firstOrNull())
        coordinate?.let {
            yandexMapsLauncher.openMapsAt(it)
        }
    }

    /**
     * The navigator path follows the same rule as the maps path: analytics always, and opening
     * only when a coordinate exists.
     */
    private suspend fun buildRouteInYandexNavigator(coordinate: Coordinate?) {
        shiftAnalytics.reportSelectYandexNaviClick(coordinateFlow.replayCache.firstOrNull())
        coordinate?.let {
            yandexMapsLauncher.openNavigatorAt(it)
        }
    }

    /** The courier's next shift; none on a 204, and none when it can't be read (logged). */
    private suspend fun loadNextShift(): AppNextShiftDto? =
        logisticsCouriersApi.getAppNextShift().fold<AppNextShiftDto, AppNextShiftDto?>(
            204 noBody { null },
            unknownError = {
                logger.logThrowable(it)
                null
            },
        ) { it }

    //endregion

    //endregion
}
