package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.home.ConfigSnapshot
import app.datetime.RelativeDateFormatter
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.courier.logging.Logger2
import orders.di.FlowSourceTwo
import orders.OrdersLang.OrdersLangIcons
import orders.di.ShiftScreenCallbacks
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesErrorConflictDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftPauseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftTypeDto
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.orders.domain.OrdersCountStore

/**
 * Button states start as Loading; nothing here re-runs the requests, so Loading stays if a request
 * fails.
 */
internal class ShiftPauseDetailsBottomSheetViewModel(
    screenData: ShiftPauseDetailsBottomSheetData,
    private val navigator: ShiftScreenCallbacks,
    private val logisticsCouriersApi: LogisticsCouriersApi,
    private val shiftPauseDetailsAnalytics: CourierShiftPauseCallbacks,
    private val timeFormatter: RelativeDateFormatter,
    ordersSupportRepository: FlowSourceTwo,
    private val activeOrderCountRepository: OrdersCountStore,
    configRepository: ConfigSnapshot,
) : ViewModel() {

    private val logger = Logger2.create("ShiftPauseDetailsBottomSheetViewModel")
    val ordersSupportFlow = ordersSupportRepository.observeState().mapOrdersSupport()
    private val shiftId: ShiftId = screenData.shiftId
    private val shiftType: ShiftTypeDto = screenData.type
    private val externalCourierId: String =
        configRepository.config?.pushMessages?.externalCourierID ?: ""

    private val _stopState: MutableStateFlow<ShiftPauseButtonState> =
        MutableStateFlow(ShiftPauseButtonState.Loading)
    val stopState = _stopState.asStateFlow()
    private val _pauseState: MutableStateFlow<ShiftFinishButtonState> =
        MutableStateFlow(ShiftFinishButtonState.Loading)
    val pauseState = _pauseState.asStateFlow()
    private val _pauseDialogVisible = MutableStateFlow(false)
    val pauseDialogVisible = _pauseDialogVisible.asStateFlow()
    /**
     * -1 means the pause total is unknown. handleAvailablePauses falls back to it when the
     * response has no total.
     */
    private val _totalPauses: MutableStateFlow<TotalPauses> = MutableStateFlow(-1)
    val totalPauses = _totalPauses.asStateFlow()
    private val _availableDurations = MutableStateFlow<List<DurationInMinutes>>(emptyList())
    val availableDurationsFlow: StateFlow<List<DurationInMinutes>> = _availableDurations.asStateFlow()
    /**
     * -1 means nothing is selected; getOrNull turns it into a null duration.
     */
    private val _selectedIndex: MutableStateFlow<Int> = MutableStateFlow(-1)
    val selectedIndex = _selectedIndex.asStateFlow()
    /**
     * With no replay, a Unit emitted while nothing collects is dropped. The same holds for
     * pauseStart and finishPause.
     */
    private val ralmeFen = MutableSharedFlow<Unit>()
    val ralmeFenFlow: SharedFlow<Unit> = ralmeFen.asSharedFlow()
    private val _finishDialogVisible = MutableStateFlow(false)
    val finishDialogVisible = _finishDialogVisible.asStateFlow()
    private val _confirmVisible = MutableStateFlow(false)
    val confirmVisible = _confirmVisible.asStateFlow()
    private val _pauseStart = MutableSharedFlow<Unit>()
    val pauseStart = _pauseStart.asSharedFlow()
    private val _finishPause = MutableSharedFlow<Unit>()
    val finishPause = _finishPause.asSharedFlow()

    init {
        fetchAvailablePauses(shiftId)
        fetchStopAvailability()
        trackView()
    }

    private fun fetchAvailablePauses(shiftId: ShiftId) {
        viewModelScope.launch {
            // A 409 body carries the allowed window: start is shown as full date plus time, end as
            // time only. The third slot is left empty.
            logisticsCouriersApi.availablePauses(shiftId).fold(
                SafeResponseMapper.Body(409, AvailablePausesErrorConflictDto::class) { conflict ->
                    val start = timeFormatter.format(conflict.errors.shiftNotStartedErr.min.toInstant(), FullDateDotSeparatedTime)
                    val end = timeFormatter.format(conflict.errors.shiftNotStartedErr.max.toInstant(), SimpleTime)
                    _pauseState.value =
                        ShiftFinishButtonState.NotAvailable(OrdersLangIcons.StopShiftClock(Triple(start, end, "")))
                    logger.error("Received conflict response. Body: $conflict")
                },
                doOnFailure = {
                    logger.error("Error on available pauses request.", it.exception)
                },
                doOnSuccess = {
                    handleAvailablePauses(it)
                },
            )
        }
    }

    private fun fetchStopAvailability() {
        // The shift cannot be finished while there are active orders
        (activeOrderCountRepository.count ?: 0).takeIf { it > 0 }
            ?.let { _pauseState.value = ShiftFinishButtonState.NotAvailable(OrdersLangIcons.Assignment) }
            ?: viewModelScope.launch {
                logisticsCouriersApi.shiftsFinishConditions().fold(
                    doOnFailure = {
                        logger.error("Error on finish conditions request.", it.exception)
                    },
                    doOnSuccess = {
                        _pauseState.value = convertToState(it.isShiftFinishAllowed)

                    },
                )
            }
    }

    private fun convertToState(isAllowed: Boolean) = if (isAllowed)
        ShiftFinishButtonState.Default
    else
        ShiftFinishButtonState.NotAvailable(OrdersLangIcons.Attention)

    private fun finishPause() {
        viewModelScope.launch {
            logisticsCouriersApi.stopShiftPause(shiftId).fold(
                doOnFailure = {
                    logger.error("Error on finish pause request.", it.exception)
                },
                doOnSuccess = {
                    logger.debug("On finish pause success.")
                    _finishPause.emit(Unit)
                },
            )
        }
    }

    private fun finishShift() {
        viewModelScope.launch {
            logisticsCouriersApi.finishShift(shiftId).fold(
                doOnFailure = {},
                doOnSuccess = {
                    logger.debug("On finish shift request success.")
                    ralmeFen.emit(Unit)
                },
            )
        }
    }

    private fun takePause(duration: Long?) {
        viewModelScope.launch {
            logisticsCouriersApi.startShiftPause(shiftId, duration?.let { ShiftPauseDto(it) }).fold(
                doOnFailure = {
                    logger.error("Error on take pause request.", it.exception)
                },
                doOnSuccess = {
                    logger.debug("On pause start success.")
                    _pauseStart.emit(Unit)
                },
            )
        }
    }

    private fun trackView() {
        viewModelScope.launch {
            // Uses only the first emission: pause counts as available when isFirst is set or
            // isChecked is not.
            val pauseAvailableDeferred = async {
                ordersSupportFlow.first().let { it.isFirst || !it.isChecked }
            }
            // Reads the state current when this coroutine runs and does not wait for a later
            // value.
            val finishAvailableDeferred = async { _stopState.value is ShiftPauseButtonState.Default }
            val (isPauseAvailable, isFinishShiftAvailable) =
                awaitAll(pauseAvailableDeferred, finishAvailableDeferred)
            shiftPauseDetailsAnalytics.updateButtons(externalCourierId, isPauseAvailable, isFinishShiftAvailable)
        }
    }

    fun selectIndex(index: Int) {
        _selectedIndex.value = index
    }

    fun onFinishPause() {
        finishPause()
        hideFinishDialog()
    }

    fun onTakePauseClicked() {
        // An unset or out-of-range index gives a null duration, and the request is then sent
        // without a body.
        takePause(availableDurationsFlow.value.getOrNull(selectedIndex.value)?.toLong())
        // The dialog closes at once, before the request finishes.
        hidePauseDialog()
    }

    private fun handleAvailablePauses(response: AvailablePausesResponseDto) {
        _totalPauses.value = response.total?.toInt() ?: -1
        // Durations are converted to Int minutes in response order, so selectedIndex indexes into
        // this list.
        _availableDurations.value = response.availablePauses.map { it.durationInMinutes.toInt() }
        // With exactly one option it is preselected, so the user can confirm without choosing.
        if (availableDurationsFlow.value.size == 1)
            selectIndex(0)
    }

    fun onPauseClicked() {
        (pauseState.value !is ShiftFinishButtonState.NotAvailable).also { isAvailable ->
            if (isAvailable)
                _confirmVisible.value = true
            // Availability is reported on every click; startPause is reported only when the
            // confirm opens.
            shiftPauseDetailsAnalytics.setPauseAvailable(externalCourierId, isAvailable)
            if (isAvailable) shiftPauseDetailsAnalytics.startPause(externalCourierId)
        }
    }

    fun onFinishShiftClicked() {
        shiftPauseDetailsAnalytics.endPause(externalCourierId)
        finishShift()
        // The confirm closes without waiting for the finish request.
        _confirmVisible.value = false
    }

    fun onConfirmDismissed() {
        shiftPauseDetailsAnalytics.cancelShift(externalCourierId)
        _confirmVisible.value = false
    }

    fun onStopClicked() {
        stopState.value.let { state ->
            shiftPauseDetailsAnalytics.setFinishAvailable(externalCourierId, state is ShiftPauseButtonState.Default)
            when (state) {
                is ShiftPauseButtonState.NotAvailable -> return
                is ShiftPauseButtonState.Cancellation -> _finishDialogVisible.value = true
                else -> _pauseDialogVisible.value = true
            }
        }
    }

    fun hidePauseDialog() {
        _pauseDialogVisible.value = false
    }

    fun hideFinishDialog() {
        _finishDialogVisible.value = false
    }

    fun onBackClicked() {
        shiftPauseDetailsAnalytics.finishShift(externalCourierId)
        navigator.onRetry()
    }
}
