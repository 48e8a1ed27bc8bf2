package uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation

import app.geo.Coordinate
import app.geo.MillisecondsSinceBoot
import app.geo.Outcome
import app.analytics2.AnalyticsEventSender
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.ConfigRepository
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import app.courier.order.OrderStageRepository
import app.courier.settings.DialerLauncher
import app.courier.settings.ExternalAppsAnalytics
import app.courier.settings.MapLauncher
import app.courier.settings.TranslatorLauncher
import logging.Logger
import orders.di.OrderStageResources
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
import uz.uzum.tezkor.courier.orders.onwaytocustomer.OrderStageOnWayToCustomerConfig
import uz.uzum.tezkor.courier.orders.onwaytocustomer.OrderStageOnWayToCustomerConfig.AddressCommentTranslationMode
import uz.uzum.tezkor.courier.orders.onwaytocustomer.analytics.OnWayToCustomerAnalytics
import uz.uzum.tezkor.courier.orders.onwaytocustomer.domain.CanUpdateOrderStatusChecker
import uz.uzum.tezkor.courier.orders.onwaytocustomer.domain.CanUpdateOrderStatusDecision
import uz.uzum.tezkor.courier.orders.onwaytocustomer.domain.GetCourierMovementTypeUseCase
import uz.uzum.tezkor.courier.orders.onwaytocustomer.domain.GetCurrentShiftIdUseCase
import uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation.OrderStageOnWayToCustomerScreenData.AddressDetailType
import uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation.OrderStageOnWayToCustomerScreenData.AddressDetails
import uz.uzum.tezkor.courier.orders.timer.TimerUtils
import uz.uzum.tezkor.courier.translate.TranslateAvailability
import uz.uzum.tezkor.courier.translate.TranslateState
import uz.uzum.tezkor.courier.translate.TranslateStateHandler
import uz.uzum.tezkor.courier.translate.TranslateUseCase
import uz.uzum.tezkor.courier.translate.TranslateViewModel
import java.util.concurrent.TimeUnit

/**
 * orderStageOnWayToCustomerScreenEventListener is the repository whose changeOrderStage advances
 * the order. yandexMapsLauncher is the object used both to detect installed Yandex apps and to
 * open them.
 */
class OrderStageOnWayToCustomerViewModel(
    val screenData: OrderStageOnWayToCustomerScreenData,
    private val orderStageOnWayToCustomerScreenEventListener: OrderStageRepository,
    observeUserCoordinateUseCase: ObserveUserCoordinateUseCase,
    ordersAnalytics: AnalyticsEventSender,
    private val coordinateProvider: CoordinateProvider,
    private val locationEnabledManager: LocationEnabledManager,
    private val canUpdateOrderStatusUseCase: CanUpdateOrderStatusChecker,
    private val configRepository: ConfigRepository,
    private val config: OrderStageOnWayToCustomerConfig,
    private val dialerLauncher: DialerLauncher,
    private val mapLauncher: MapLauncher,
    private val translatorLauncher: TranslatorLauncher,
    private val translateUseCase: TranslateUseCase,
    private val yandexMapsLauncher: ExternalAppsAnalytics,
    private val getCourierMovementTypeUseCase: GetCourierMovementTypeUseCase,
    private val getCurrentShiftIdUseCase: GetCurrentShiftIdUseCase
) : ViewModel(), TranslateViewModel {

    private val logger: Logger = Logger.create("OrderStageOnWayToCustomerViewModel")
    private val analytics: OnWayToCustomerAnalytics = OnWayToCustomerAnalytics(ordersAnalytics)
    /**
     * Read once at construction and sent as the courier id in analytics. It becomes empty when the
     * config or any nested field on the path is null.
     */
    private val externalCourierId: String = configRepository.config?.pushMessages?.externalCourierID.orEmpty()

    /**
     * Stays empty until getCurrentShiftIdUseCase succeeds in the init coroutine, so events sent
     * earlier carry the empty value.
     */
    private var currentShiftId: String = ""

    /**
     * WhileSubscribed keeps location observation running only while something collects this flow,
     * such as coordinatesUnit. Replay 1 keeps the latest position in replayCache for
     * locationCoordinate, which returns null until a first position has arrived.
     */
    private val coordinates: SharedFlow<Coordinate> = CustomerCoordinateFlow(
        coordinateProvider.observeLocation("OrderStageOnWayToCustomerViewModel")
    ).shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * The single constructor value is replayed to every collector. The screen-view event goes out
     * when a collector starts the sharing, not at construction.
     */
    private val screenDataFlow: SharedFlow<OrderStageOnWayToCustomerScreenData> =
        flowOf(screenData)
            .onFirst { trackScreenView(it) }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Emits once, when the first coordinate arrives, because distinctUntilChanged drops every
     * later Unit. Collecting it also keeps the coordinates sharing alive.
     */
    val coordinatesUnit: Flow<Unit> = coordinates.mapToUnit().distinctUntilChanged()
    /**
     * This and mappedTwo and mappedFour re-expose the shared screen data unchanged. Collecting any
     * of them starts the sharing and can trigger screen-view tracking.
     */
    val mappedOne: Flow<OrderStageOnWayToCustomerScreenData> = screenDataFlow.map { it }
    val mappedTwo: Flow<OrderStageOnWayToCustomerScreenData> = screenDataFlow.map { it }

    val addressDetails: List<AddressDetails> = screenData.addressDetails

    /**
     * Converts the seconds-left values that TimerUtils produces for countTimeDownTill to Int.
     */
    val timerText: Flow<Int> = TimerUtils.getSecondsLeft(screenData.countTimeDownTill).map { it.toInt() }
    val mappedFour: Flow<OrderStageOnWayToCustomerScreenData> = screenDataFlow.map { it }

    val isCashPayment: Boolean =
        screenData.orderPaymentType == OrderStageOnWayToCustomerScreenData.OrderPaymentType.CASH

    val userCoordinate: Flow<Coordinate?> = observeUserCoordinateUseCase.observe()

    /**
     * True while the onIAmAtCustomerClick coroutine runs. Each return path there sets it back to
     * false.
     */
    private val checkingLocation = MutableStateFlow(false)
    val checkingLocationState: StateFlow<Boolean> = checkingLocation.asStateFlow()

    /**
     * Asks the UI to prompt the user to enable location. The UI must then call
     * onLocationRequestResult, or the check coroutine stays suspended in locationUpdates.first().
     */
    private val mutableLocationEvents = MutableEventFlow<Unit>()
    val locationEvents: EventFlow<Unit> = mutableLocationEvents

    private val tooFarEvents = MutableEventFlow<Unit>()
    val tooFarEventsFlow: EventFlow<Unit> = tooFarEvents

    private val fakeLocationEvents = MutableEventFlow<Unit>()
    val fakeLocationEventsFlow: EventFlow<Unit> = fakeLocationEvents

    private val genericErrorEvents = MutableEventFlow<Unit>()
    val genericErrorEventsFlow: EventFlow<Unit> = genericErrorEvents

    /**
     * Set to true when Yandex is enforced but cannot be resolved. dismissRouteBuilding clears it,
     * including after an app has been opened.
     */
    private val routeBuilding = MutableStateFlow(false)
    val routeBuildingState: StateFlow<Boolean> = routeBuilding.asStateFlow()

    /**
     * Computed in init. In onYandexClick it also decides whether the navigator or maps opens when
     * several Yandex apps are installed.
     */
    private val mutableYandexPrompt = MutableStateFlow(false)
    val yandexPrompt: StateFlow<Boolean> = mutableYandexPrompt.asStateFlow()

    private val dialogVisible = MutableStateFlow(false)
    val dialogVisibleState: StateFlow<Boolean> = dialogVisible.asStateFlow()

    /**
     * Starts as NOT_INSTALLED and is replaced synchronously in init, before the coroutine there
     * reads it.
     */
    private val yandexApps = MutableStateFlow(YandexApps.NOT_INSTALLED)
    private val enforceYandexMaps: Boolean = configRepository.config?.settings?.enforceYandexMaps ?: false

    val useNewClientDetails: Boolean = configRepository.config?.settings?.useNewClientDetailsInterface ?: false

    /**
     * Null when the old client-details interface is in use, so there is no icon to show.
     */
    val clientDetailsIcon: Int? = if (useNewClientDetails) {
        OrderStageResources.OrderStageIcons.ic_client_details
    } else {
        null
    }

    val newClientDetailsFlag: Boolean = useNewClientDetails

    /**
     * True only for the OpenTranslatorButton mode. It is evaluated first when translateState below
     * is initialised.
     */
    private val translatorEnabled: Boolean by lazy { isAddressCommentTranslationEnabled(config) }
    /**
     * Decides in handleTranslateClick between in-app translation and handing the text to an
     * external translator.
     */
    private val translateAvailable: Boolean by lazy { TranslateAvailability.isTranslateAvailable(configRepository) }

    /**
     * The initial text is the order comment, or empty when there is none.
     */
    private val translateState = MutableStateFlow(
        TranslateState(
            text = screenData.orderComment.orEmpty(),
            translationNotAvailable = translatorEnabled
        )
    )
    override val state: StateFlow<TranslateState> = translateState.asStateFlow()
    /**
     * This flow has no replay and no buffer, so emit suspends until the current collectors receive
     * the event. It is used to report a failed translation.
     */
    private val translateEvents = MutableSharedFlow<Unit>()
    val translateEventsFlow: SharedFlow<Unit> = translateEvents.asSharedFlow()

    init {
        // When the use case already holds a translation for the current text, the state starts
        // with that translation applied.
        translateUseCase.getCachedTranslation(getTranslatedText().orEmpty())?.let { cached ->
            translateState.value = setTranslatedText(cached)
        }

        // This must run before the coroutine below, which reads yandexApps.value.
        yandexApps.value = yandexMapsLauncher.getAvailableYandexApps()

        viewModelScope.launch {
            // The prompt is true for a car or scooter courier without exactly one Yandex app, and
            // for anyone who has only the navigator. For example, SCOOTER with MAPS_ONLY gives
            // false, CAR with MORE_THAN_ONE gives true, and any type with NAVIGATOR_ONLY gives
            // true. On failure the prompt stays false.
            getCourierMovementTypeUseCase.invoke().onSuccess { movementType ->
                val isCarOrScooter = movementType == ProfileV2Dto.MovementType.CAR ||
                    movementType == ProfileV2Dto.MovementType.SCOOTER
                val hasNoSingleYandexApp = yandexApps.value == YandexApps.MORE_THAN_ONE ||
                    yandexApps.value == YandexApps.NOT_INSTALLED
                mutableYandexPrompt.value = (isCarOrScooter && hasNoSingleYandexApp) ||
                    yandexApps.value == YandexApps.NAVIGATOR_ONLY
            }
            // This runs after the movement-type call returns, in the same coroutine. A failure
            // leaves currentShiftId empty.
            getCurrentShiftIdUseCase().onSuccess { currentShiftId = it }
        }
    }

    /**
     * With replay 0 and no buffer, an emit reaches only a collector already suspended in first().
     * A result delivered before the check subscribes is dropped.
     */
    private val locationUpdates = MutableSharedFlow<Unit>(replay = 0)

    /**
     * Reports the whole seconds elapsed since countTimeDownTill. For example, 90 500 ms gives 90,
     * because toSeconds truncates.
     */
    private fun trackScreenView(data: OrderStageOnWayToCustomerScreenData) {
        val timeSpent = MillisecondsSinceBoot.now()
        val diffMillis = timeSpent.elapsedSince(data.countTimeDownTill)
        val delay = TimeUnit.MILLISECONDS.toSeconds(diffMillis)
        analytics.trackView(
            analyticsScreenPage = data.analyticsScreenPage,
            courierCoordinate = locationCoordinate(),
            secondsToCustomer = delay
        )
    }

    fun onCommentTextClick() {
        analytics.trackCommentTextClick(
            courierId = externalCourierId,
            shiftId = currentShiftId,
            orderId = screenData.orderId
        )
    }

    fun onClientDetailsDismiss() {
        analytics.trackClientDetailsDialogDismiss(
            courierId = externalCourierId,
            shiftId = currentShiftId,
            orderId = screenData.orderId
        )
        dialogVisible.value = false
    }

    /**
     * With the new interface the call is tracked and the details dialog opens. Otherwise
     * onCallCustomer tracks the call and dials directly.
     */
    fun onCallClick() {
        if (useNewClientDetails) {
            trackCallClick()
            dialogVisible.value = true
        } else {
            onCallCustomer()
        }
    }

    /**
     * Comment presence and length come from the current translateState text. The address flags
     * come from addressDetails.
     */
    fun onDialogShow() {
        analytics.trackOnWayToCustomerScreenShow(
            courierId = externalCourierId,
            shiftId = currentShiftId,
            orderId = screenData.orderId,
            wasCommentLeft = translateState.value.hasText,
            commentSymbols = translateState.value.text.length,
            isEntranceSpecified = hasAddressDetail(AddressDetailType.ENTRANCE),
            isFloorSpecified = hasAddressDetail(AddressDetailType.FLOOR),
            isApartmentSpecified = hasAddressDetail(AddressDetailType.APARTMENT)
        )
    }

    fun onCallCustomer() = viewModelScope.launch {
        trackCallClick()

        dialerLauncher.launchPhoneCall(screenData.customerPhoneNumber)
    }

    /**
     * Resumes the location check suspended on locationUpdates after the enable-location prompt.
     */
    fun onLocationRequestResult() {
        viewModelScope.launch {
            locationUpdates.emit(Unit)
        }
    }

    fun onOtherAppsClick() = viewModelScope.launch {
        analytics.trackSelectOtherAppsClick(locationCoordinate())
        mapLauncher.launchMapForCoordinate(screenData.customerCoordinate)
        dismissRouteBuilding()
    }

    /**
     * When Yandex is enforced and resolvable, onYandexClick opens it directly. When enforced but
     * not resolvable, the route-building choice is shown. When not enforced, the generic map
     * launcher opens the customer coordinate.
     */
    fun onBuildRouteClick() {
        analytics.trackMakeRouteClick(
            courierCoordinate = locationCoordinate(),
            courierId = externalCourierId,
            shiftId = currentShiftId,
            orderId = screenData.orderId
        )
        if (enforceYandexMaps) {
            val isYandexNaviInstalled = yandexMapsLauncher.isYandexAppResolvable()
            if (isYandexNaviInstalled) {
                analytics.trackYandexAppIsDefault()
                onYandexClick()
            } else {
                viewModelScope.launch {
                    routeBuilding.value = true
                }
            }
        } else {
            viewModelScope.launch {
                mapLauncher.launchMapForCoordinate(screenData.customerCoordinate)
            }
        }
    }

    /**
     * Tracks the click first, using the time since the deadline and the cached position. The
     * checks then run in a coroutine.
     */
    fun onIAmAtCustomerClick() {
        val timeSpent = MillisecondsSinceBoot.now()
        val diffMillis = timeSpent.elapsedSince(screenData.countTimeDownTill)
        val delay = TimeUnit.MILLISECONDS.toSeconds(diffMillis)
        analytics.trackAtClientClick(
            courierCoordinate = locationCoordinate(),
            secondsToCustomer = delay,
            courierId = externalCourierId,
            shiftId = currentShiftId,
            orderId = screenData.orderId
        )

        viewModelScope.launch {
            checkingLocation.value = true

            // When this remote flag is missing or false, the order advances without any location
            // check.
            val shouldCheckLocation = configRepository.getBoolean("should_check_location_at_client") ?: false
            if (!shouldCheckLocation) {
                orderStageOnWayToCustomerScreenEventListener.changeOrderStage(
                    screenData.orderId,
                    screenData.nextOrderStage
                )
                checkingLocation.value = false
                return@launch
            }

            // Ask the user to enable location and wait for the request result before checking again
            val isLocationEnabled = if (locationEnabledManager.isLocationEnabled()) {
                true
            } else {
                // The UI is asked to enable location. The coroutine then waits for
                // onLocationRequestResult and re-reads the setting.
                mutableLocationEvents.emitData(Unit)
                locationUpdates.first()
                locationEnabledManager.isLocationEnabled()
            }
            // Location still off after the prompt ends the flow with a generic error.
            if (!isLocationEnabled) {
                genericErrorEvents.emitData(Unit)
                checkingLocation.value = false
                return@launch
            }

            // A missing or zero value means the fetch runs with no time limit; see
            // getCurrentCoordinate.
            val locationV1TimeoutMillis =
                configRepository.getLong("fod_12287_revise_gps_tracking_location_v1_timeout") ?: 0L
            val (userCoordinate, getCurrentCoordinateError) = getCurrentCoordinate(locationV1TimeoutMillis)

            // A timeout still advances the order. A null position without a timeout error produces
            // a generic error.
            if (userCoordinate == null) {
                if (getCurrentCoordinateError is TimeoutCancellationException) {
                    onIAmAtCustomerFallback()
                } else {
                    genericErrorEvents.emitData(Unit)
                }
            } else {
                // Only CAN_UPDATE_ORDER_STATUS advances the order. The other three decisions each
                // map to their own UI event.
                when (
                    canUpdateOrderStatusUseCase.canUpdateOrderStatus(
                        screenData.customerCoordinate,
                        userCoordinate
                    )
                ) {
                    CanUpdateOrderStatusDecision.CAN_UPDATE_ORDER_STATUS -> onIAmAtCustomerFallback()
                    CanUpdateOrderStatusDecision.CANNOT_UPDATE_TOO_FAR -> tooFarEvents.emitData(Unit)
                    CanUpdateOrderStatusDecision.CANNOT_UPDATE_FAKE_LOCATION -> fakeLocationEvents.emitData(Unit)
                    CanUpdateOrderStatusDecision.CANNOT_UPDATE_ERROR -> genericErrorEvents.emitData(Unit)
                }
            }
            // Reached by every branch after the location fetch, so the busy flag is cleared for
            // all of them.
            checkingLocation.value = false
        }
    }

    /**
     * When nothing is installed, the market opener receives the prompt flag. With several apps,
     * the navigator opens when the prompt is true and maps otherwise.
     */
    fun onYandexClick() = viewModelScope.launch {
        when (yandexApps.value) {
            YandexApps.NOT_INSTALLED -> {
                yandexMapsLauncher.openMarketForYandexApp(yandexPrompt.value)
            }
            YandexApps.MAPS_ONLY -> {
                openYandexMapsOnly()
            }
            YandexApps.NAVIGATOR_ONLY -> {
                openYandexNaviOnly()
            }
            YandexApps.MORE_THAN_ONE -> {
                if (yandexPrompt.value) {
                    openYandexNaviOnly()
                } else {
                    openYandexMapsOnly()
                }
            }
        }
        dismissRouteBuilding()
    }

    /**
     * Replaces the state with the error state built by the TranslateViewModel helper.
     */
    override fun showResult() {
        translateState.value = showError()
    }

    override fun retry() {
        translateState.value = resetState()
    }

    /**
     * When in-app translation is available, the click is tracked and TranslateStateHandler chooses
     * the next step from this view model's state. Otherwise the text goes to the external
     * translator with no tracking.
     */
    fun handleTranslateClick() {
        when {
            translateAvailable -> {
                analytics.trackTranslateClick(
                    orderId = screenData.orderId,
                    shiftId = currentShiftId,
                    courierId = externalCourierId
                )
                TranslateStateHandler.handleTranslateState(this)
            }

            else -> {
                viewModelScope.launch {
                    translatorLauncher.openTranslate(getTranslatedText().orEmpty())
                }
            }
        }
    }

    /**
     * Shows loading, then replaces it with the translated text on success. On failure it emits
     * translateEvents and resets. Any other outcome leaves the loading state until dismiss clears
     * it.
     */
    override fun translate() {
        viewModelScope.launch {
            translateState.value = showLoading()
            when (val result = translateUseCase.translateCached(getTranslatedText().orEmpty())) {
                is Outcome.Success -> {
                    analytics.trackTranslateSuccess()
                    translateState.value = setTranslatedText(result.data)
                }

                is Outcome.Failure -> {
                    analytics.trackTranslateError()
                    translateEvents.emit(Unit)
                    translateState.value = resetState()
                }

                else -> Unit
            }
        }
    }

    override fun dismiss() {
        translateState.value = clearLoading()
    }

    /**
     * True when at least one address detail has the given type.
     */
    private fun hasAddressDetail(types: AddressDetailType): Boolean {
        return addressDetails.any { it.type == types }
    }

    private fun trackCallClick() {
        analytics.trackCallClientClick(
            courierCoordinate = locationCoordinate(),
            courierId = externalCourierId,
            shiftId = currentShiftId,
            orderId = screenData.orderId
        )
    }

    /**
     * Returns the newest replayed position, or null before any location has reached the shared
     * flow.
     */
    private fun locationCoordinate(): Coordinate? = coordinates.replayCache.firstOrNull()

    fun dismissRouteBuilding() {
        routeBuilding.value = false
    }

    /**
     * Returns the position and a null error, or a null position and the timeout exception. For
     * example, 5000 waits at most 5 s before returning null with the exception. Other exceptions
     * from fetchLocation are not caught here.
     */
    private suspend fun getCurrentCoordinate(locationV1Timeout: Long): Pair<CoordinateResult?, Throwable?> {
        if (locationV1Timeout <= 0) {
            return coordinateProvider.fetchLocation("i_am_at_customer_click") to null
        } else {
            try {
                return withTimeout(locationV1Timeout) {
                    coordinateProvider.fetchLocation("i_am_at_customer_click") to null
                }
            } catch (e: TimeoutCancellationException) {
                logger.log("Can't get location due to timeout. v2", e)
                return null to e
            }
        }
    }

    private suspend fun openYandexMapsOnly() {
        analytics.trackSelectYandexMapsClick(locationCoordinate())
        yandexMapsLauncher.openMapsAt(screenData.customerCoordinate)
    }

    private suspend fun openYandexNaviOnly() {
        analytics.trackSelectYandexNaviClick(locationCoordinate())
        yandexMapsLauncher.openNavigatorAt(screenData.customerCoordinate)
    }

    /**
     * Advances the order to nextOrderStage. It is used after a timeout and on a positive decision.
     */
    private suspend fun onIAmAtCustomerFallback() {
        orderStageOnWayToCustomerScreenEventListener.changeOrderStage(
            screenData.orderId,
            screenData.nextOrderStage
        )
    }

    /**
     * The when is exhaustive, so adding a new translation mode forces this mapping to be updated.
     */
    private fun isAddressCommentTranslationEnabled(config: OrderStageOnWayToCustomerConfig): Boolean {
        return when (config.addressCommentTranslationMode) {
            AddressCommentTranslationMode.Disabled -> false
            AddressCommentTranslationMode.OpenTranslatorButton -> true
        }
    }
}
