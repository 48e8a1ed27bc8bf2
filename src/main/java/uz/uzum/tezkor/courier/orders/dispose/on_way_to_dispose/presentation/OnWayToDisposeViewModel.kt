/*
 * Backs the screen a courier sees while travelling to a disposal point. It exposes visibility
 * flags, the screen data and a ticking timer as StateFlows, and reports each button press to
 * analytics. On creation it reads which Yandex apps are installed, then asynchronously loads the
 * movement type and the current shift id. Arrival goes through confirmConfirmCourierActionUseCase
 * and only opens the disposal screen on success. The route buttons pick between a Yandex launcher,
 * an other-apps sheet or the generic map launcher, depending on config and installed apps.
 */
package uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clock.Clock
import config.ConfigRepository
import app.geo.MillisecondsSinceEpoch
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import app.courier.settings.MapLauncher
import app.courier.settings.ExternalAppsAnalytics
import disposal.DisposalNavigator
import disposal.DisposeOrderEventListener
import time.MinutesWithSeconds
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ProfileV2Dto
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierActionConfirmationV1Dto
import uz.uzum.tezkor.courier.external_apps.data.YandexApps
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.orders.dispose.analytics.DisposeOrderAnalytics
import uz.uzum.tezkor.courier.orders.dispose.domain.ConfirmCourierActionUseCase
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposalScreenData
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposeOrderStorage
import uz.uzum.tezkor.courier.orders.dispose.domain.GetCurrentShiftIdUseCase
import uz.uzum.tezkor.courier.orders.dispose.domain.OrderStageDisposeOrderScreenData
import uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.domain.GetCourierMovementTypeUseCase
import uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.domain.OnWayToDisposeTimer

/**
 * onAtPlaceClick, onBackClick and isBackAvailable share disposeOrderStorage. Every analytics call
 * sends the same courier, shift, point and order fields.
 */
internal class OnWayToDisposeViewModel(
    configRepository: ConfigRepository,
    private val analytics: DisposeOrderAnalytics,
    private val navigator: DisposalNavigator,
    private val disposeOrderStorage: DisposeOrderStorage,
    private val clock: Clock,
    private val flowTimer: IntervalProvider,
    private val screenData: OrderStageDisposeOrderScreenData,
    private val mapLauncher: MapLauncher,
    private val yandexMapsLauncher: ExternalAppsAnalytics,
    private val getCourierMovementTypeUseCase: GetCourierMovementTypeUseCase,
    private val disposeOrderEventListener: DisposeOrderEventListener,
    private val confirmCourierActionUseCase: ConfirmCourierActionUseCase,
    private val getCurrentShiftIdUseCase: GetCurrentShiftIdUseCase,
) : ViewModel() {
    private val logger = Logger.create("OnWayToDisposeViewModel")

    private val _isMoreInfoVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val moreInfoVisible = _isMoreInfoVisible.asStateFlow()

    private val _isOrderDetailsVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val orderDetailsVisible = _isOrderDetailsVisible.asStateFlow()

    /**
     * Besides controlling the dialog, this flag is read by onYandexClick as the preference for the
     * navigator over maps.
     */
    private val _isDialogVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val dialogVisible = _isDialogVisible.asStateFlow()

    private val yandexAppsState = MutableStateFlow(YandexApps.NOT_INSTALLED)
    /**
     * If the config or its settings are missing, this falls back to false, so onBuildRouteClick
     * uses the generic map launcher.
     */
    private val enforceYandexMaps = configRepository.config?.settings?.enforceYandexMaps ?: false
    private val _screenDataState = MutableStateFlow(screenData)
    val screenDataState = _screenDataState.asStateFlow()

    /**
     * Raised when arrival is tapped. It is lowered only after the confirmation succeeds, so after
     * an error it stays true.
     */
    private val _isPenaltyVisible =
        MutableStateFlow(false)
    val penaltyVisible = _isPenaltyVisible.asStateFlow()

    /**
     * Started eagerly, so it reads OnWayToDisposeTimer.defaultInstance until the first tick arrives.
     */
    @OptIn(FlowPreview::class)
    val timerState: StateFlow<OnWayToDisposeTimer> = MutableStateFlow(screenData.estimatedFinishAt)
        .flatMapMerge { secondsLeftFlow(MillisecondsSinceEpoch.fromDateTime(it)) }
        .map {
            // Overtime is shown as a positive count via abs. Only isPenalty tells it apart, and it
            // becomes true at 0 seconds.
            OnWayToDisposeTimer(
                minutesWithSeconds = MinutesWithSeconds.fromSeconds(abs(it)),
                isPenalty = it <= 0
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, OnWayToDisposeTimer.defaultInstance)

    /**
     * When the config or push settings are absent, analytics receive an empty courier id.
     */
    private val externalCourierId = configRepository.config?.pushMessages?.externalCourierID.orEmpty()
    /**
     * Holds the current shift id and is sent as shiftId in analytics. It is filled asynchronously
     * in init, so clicks before that request succeeds report the initial value. This is separate
     * from screenData.actionId, which the confirmation call uses.
     */
    private var actionId: String = ""

    init {
        // This is read synchronously so that both the movement-type coroutine below and
        // onYandexClick see the installed apps.
        yandexAppsState.value = yandexMapsLauncher.getAvailableYandexApps()

        viewModelScope.launch {
            // If this call fails, the flag keeps its initial false.
            getCourierMovementTypeUseCase()
                .onSuccess {
                    // Motorized couriers with several or no Yandex apps, or with only the navigator, get the navigator
                    val prefersNavigator = (it == ProfileV2Dto.MovementType.CAR || it == ProfileV2Dto.MovementType.SCOOTER) &&
                            (yandexAppsState.value == YandexApps.MORE_THAN_ONE || yandexAppsState.value == YandexApps.NOT_INSTALLED)
                    // NAVIGATOR_ONLY turns the flag on for any movement type, including
                    // non-motorized ones.
                    _isDialogVisible.value = prefersNavigator || yandexAppsState.value == YandexApps.NAVIGATOR_ONLY
                }
        }

        viewModelScope.launch {
            // On failure, actionId keeps its previous value and no error is logged.
            getCurrentShiftIdUseCase()
                .onSuccess { actionId = it }
        }
    }

    /**
     * Recomputes the remaining seconds from the clock on each interval tick, so the interval only
     * sets the refresh rate. Truncation toward zero would merge the last second before and after
     * zero. Negative values are therefore shifted down by one: 999 ms gives 0, -1 ms gives -1, and
     * -1000 ms gives -2. The value 0 is only reached from non-negative differences.
     */
    private fun secondsLeftFlow(shiftEndsAtMillis: MillisecondsSinceEpoch): Flow<Int> {
        return flowTimer.intervalFlow(periodMillis = 100)
            .map {
                val millisLeft = MillisecondsSinceEpoch.fromMillis(clock.currentTimeMillis()).elapsedSince(shiftEndsAtMillis)
                if (millisLeft >= 0)
                    TimeUnit.MILLISECONDS.toSeconds(millisLeft).toInt()
                else
                    TimeUnit.MILLISECONDS.toSeconds(millisLeft).toInt() - 1
            }
    }

    fun onBackClick() = disposeOrderEventListener.onBack(screenData)

    /**
     * Back stays hidden while the storage marks the courier as on the way to a disposal point. A
     * successful arrival confirmation clears that mark.
     */
    fun isBackAvailable(): Boolean = !disposeOrderStorage.isOnWayToDisposePoint()

    fun onAtPlaceClick() {
        analytics.reportOnAtPlaceClick(
            courierId = externalCourierId,
            shiftId = actionId,
            disposePointId = screenData.disposePointId,
            orderId = screenData.orderDisplayId,
        )
        // The penalty is shown before the request starts, so it is visible while the confirmation
        // is in flight.
        _isPenaltyVisible.value = true
        viewModelScope.launch {
            // On success, the storage flags are cleared before navigating, so the disposal screen
            // starts with no on-way mark and no recorded video. On error, the throwable is only
            // logged, and the screen stays with the penalty shown.
            confirmCourierActionUseCase(
                actionId = screenData.actionId,
                confirmationType = CourierActionConfirmationV1Dto.ConfirmationType.ARRIVAL_CONFIRMED,
                coordinates = screenData.coordinate
            ).fold(onError = { logger.logThrowable(it) }, onSuccess = {
                _isPenaltyVisible.value = false
                disposeOrderStorage.clearOnWayToDisposePoint()
                disposeOrderStorage.clearVideoCreated()
                navigator.openDisposal(
                    DisposalScreenData(
                        actionId = screenData.actionId,
                        disposePointId = screenData.disposePointId,
                        orderId = screenData.orderDisplayId,
                        formLink = screenData.formLink,
                        coordinate = screenData.coordinate
                    )
                )
            })
        }

    }

    fun onBuildRouteClick() {
        analytics.reportOnBuildRouteClick(
            courierId = externalCourierId,
            shiftId = actionId,
            disposePointId = screenData.disposePointId,
            orderId = screenData.orderDisplayId,
        )
        // When Yandex Maps are enforced and no Yandex app resolves, the other-apps sheet is opened
        // instead of launching anything.
        if (enforceYandexMaps) {
            if (yandexMapsLauncher.isYandexAppResolvable()) {
                onYandexClick()
            } else {
                viewModelScope.launch { _isOrderDetailsVisible.value = true }
            }
        } else {
            // Without enforcement, the generic map launcher opens the coordinate directly and the
            // Yandex checks are skipped.
            viewModelScope.launch { mapLauncher.launchMapForCoordinate(screenData.coordinate) }
        }
    }

    fun onDismissMoreInfo() {
        _isMoreInfoVisible.value = false
    }

    fun onDismissOtherApps() {
        _isOrderDetailsVisible.value = false
    }

    fun onDismissDialog() {
        disposeOrderEventListener.onDismiss(screenData)
    }

    /**
     * The sheet closes only after launchMapForCoordinate returns inside the coroutine.
     */
    fun onOtherAppsClick(): Job =
        viewModelScope.launch {
            mapLauncher.launchMapForCoordinate(screenData.coordinate)
            onDismissOtherApps()
        }

    /**
     * timeLeft is built from the timer value at the moment of the click. Before the first tick,
     * that value is OnWayToDisposeTimer.defaultInstance.
     */
    fun onTimerClick() {
        analytics.reportOnTimerClick(
            courierId = externalCourierId,
            shiftId = actionId,
            disposePointId = screenData.disposePointId,
            orderId = screenData.orderDisplayId,
            timeLeft = "${timerState.value.minutesWithSeconds.minutes}:${timerState.value.minutesWithSeconds.seconds}",
        )
    }

    /**
     * The analytics event is the "will not dispose" click, although it opens the more-info panel.
     */
    fun onMoreInfoClick() {
        analytics.reportOnWillNotDisposeClick(
            courierId = externalCourierId,
            shiftId = actionId,
            disposePointId = screenData.disposePointId,
            orderId = screenData.orderDisplayId,
        )
        _isMoreInfoVisible.value = true
    }

    /**
     * Chooses the app by the installed-apps state read in init, not by a fresh check.
     */
    fun onYandexClick(): Job =
        viewModelScope.launch {
            when (yandexAppsState.value) {
                // The market opener receives the current dialog flag, not the coordinate.
                YandexApps.NOT_INSTALLED -> yandexMapsLauncher.openMarketForYandexApp(dialogVisible.value)
                YandexApps.MAPS_ONLY -> yandexMapsLauncher.openMapsAt(screenData.coordinate)
                YandexApps.NAVIGATOR_ONLY -> yandexMapsLauncher.openNavigatorAt(screenData.coordinate)
                YandexApps.MORE_THAN_ONE -> {
                    // With several Yandex apps, the dialog flag decides the app: true opens the
                    // navigator and false opens maps.
                    if (dialogVisible.value) {
                        yandexMapsLauncher.openNavigatorAt(screenData.coordinate)
                    } else {
                        yandexMapsLauncher.openMapsAt(screenData.coordinate)
                    }
                }
            }
            // Each branch ends by closing the other-apps sheet, even when only the market was
            // opened.
            onDismissOtherApps()
        }
}
