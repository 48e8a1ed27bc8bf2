/*
 * Drives a bottom sheet where a courier takes a pause, ends a running pause or finishes the shift.
 * At creation it loads the pause options and whether the shift may finish, and reports both
 * buttons' first states to analytics. Results go into state flows for the two button states, the
 * duration list, the selection and the dialog flags; each button state is Loading until its result
 * arrives. Click handlers change those flags, call the couriers API through fold helpers and log
 * to analytics, and one-shot outcomes go out on shared flows with no replay.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.home.ConfigSnapshot
import app.datetime.RelativeDateFormatter
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.courier.logging.Logger
import orders.di.FlowSourceTwo
import orders.OrdersLang.OrdersLangIcons
import orders.di.ShiftScreenCallbacks
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesErrorConflictDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftPauseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftTypeDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppV1ShiftsFinishConditionsResponseDto
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.network.mapperFor
import uz.uzum.tezkor.courier.orders.domain.OrdersCountStore

class ShiftPauseDetailsBottomSheetViewModel(
    screenData: ShiftPauseDetailsBottomSheetData,
    private val navigator: ShiftScreenCallbacks,
    private val logisticsCouriersApi: LogisticsCouriersApi,
    private val shiftPauseDetailsAnalytics: CourierShiftPauseCallbacks,
    internal val timeFormatter: RelativeDateFormatter,
    ordersSupportRepository: FlowSourceTwo,
    private val activeOrderCountRepository: OrdersCountStore,
    configRepository: ConfigSnapshot,
) : ViewModel() {

    internal val logger = Logger.create("ShiftPauseDetailsBottomSheetViewModel")
    /** The support chat's unread count as the support button shows it ("" for none). */
    @Suppress("UNCHECKED_CAST")
    val ordersSupportFlow: Flow<String> =
        ShiftPauseDetailsBottomSheetViewModelSpecialInlinedMap1(ordersSupportRepository.observeState() as Flow<String?>)
    internal val shiftId: String = screenData.shiftId
    internal val shiftType: ShiftTypeDto = screenData.type
    /**
     * Empty when the config, its push messages or the ID is null; every analytics call in this
     * class passes this value.
     */
    private val externalCourierId: String =
        configRepository.config?.pushMessages?.externalCourierID ?: ""

    /**
     * Holds the pause button's state (a ShiftPauseButtonState); setStopState writes it and
     * onShiftPauseButtonClick reads it.
     */
    private val _stopState: MutableStateFlow<ShiftPauseButtonState> =
        MutableStateFlow(ShiftPauseButtonState.Loading)
    val stopStateFlow = _stopState.asStateFlow()
    /**
     * Holds the finish button's state (a ShiftFinishButtonState); updateStopState writes it and
     * onShiftFinishButtonClick reads it.
     */
    private val _pauseState: MutableStateFlow<ShiftFinishButtonState> =
        MutableStateFlow(ShiftFinishButtonState.Loading)
    val pauseStateFlow = _pauseState.asStateFlow()
    private val _pauseDialogVisible = MutableStateFlow(false)
    val pauseDialogVisibleFlow = _pauseDialogVisible.asStateFlow()
    /**
     * -1 means the pause total is unknown. setAvailablePauses falls back to it when the
     * response has no total.
     */
    private val _totalPauses: MutableStateFlow<Int> = MutableStateFlow(-1)
    val totalPausesFlow = _totalPauses.asStateFlow()
    private val _availableDurations = MutableStateFlow<List<Int>>(emptyList())
    val availableDurationsFlow: StateFlow<List<Int>> = _availableDurations.asStateFlow()
    /**
     * -1 means no duration is chosen, so onSelectPause then sends the pause request without a
     * duration.
     */
    private val _selectedIndex: MutableStateFlow<Int> = MutableStateFlow(-1)
    val selectedIndexFlow = _selectedIndex.asStateFlow()
    /**
     * With no replay, a Unit emitted while nothing collects is dropped. The same holds for
     * pauseEvents and finishEvents.
     */
    internal val ralmeFen = MutableSharedFlow<Unit>()
    val ralmeFenFlow: SharedFlow<Unit> = ralmeFen.asSharedFlow()
    private val _finishDialogVisible = MutableStateFlow(false)
    val finishDialogVisibleFlow = _finishDialogVisible.asStateFlow()
    private val _confirmVisible = MutableStateFlow(false)
    val confirmVisibleFlow = _confirmVisible.asStateFlow()
    /** A finished pause (the sheet's parent resumes the shift screen). */
    internal val pauseEvents = MutableSharedFlow<Unit>()
    val pauseEventsFlow = pauseEvents.asSharedFlow()
    /** A finished shift. */
    internal val finishEvents = MutableSharedFlow<Unit>()
    val finishEventsFlow = finishEvents.asSharedFlow()

    /**
     * Each call launches its own coroutine, so the three run concurrently. The only exception is
     * fetchStopAvailability, which sets the finish state at once when there are active orders.
     */
    init {
        fetchAvailablePauses(shiftId)
        fetchStopAvailability()
        trackView()
    }

    /**
     * Success goes to onAvailablePausesLoaded. Unknown and network errors go to
     * onAvailablePausesError, and an unlisted status reaches it wrapped in
     * UnmentionedStatusException.
     */
    internal fun fetchAvailablePauses(shiftId: String) {
        viewModelScope.launch {
            // A 409 body carries the running pause: the button then offers to end it.
            logisticsCouriersApi.getAvailablePauses(shiftId).foldSafeResponse(
                arrayOf(mapperFor<AvailablePausesErrorConflictDto, Unit>(409) { onAvailablePausesConflict(it) }),
                unknownError = { onAvailablePausesError(it) },
                unmentionedStatusError = { onAvailablePausesError(UnmentionedStatusException(it)) },
                networkError = { onAvailablePausesError(it) },
            ) { onAvailablePausesLoaded(it) }
        }
    }

    /**
     * A null count counts as 0. With a count of 2, the finish button becomes NotAvailable with the
     * Assignment icon and no request is made. updateStopState returns Unit, which is non-null, so
     * the elvis branch launches the request only when takeIf yields null, that is for a count of 0
     * or less.
     */
    private fun fetchStopAvailability() {
        // The shift cannot be finished while there are active orders
        (activeOrderCountRepository.count ?: 0).takeIf { it > 0 }
            ?.let { updateStopState(ShiftFinishButtonState.NotAvailable(OrdersLangIcons.Assignment)) }
            ?: viewModelScope.launch {
                // Only unknownError is handled here; a successful body goes to
                // applyFinishConditions, which sets the finish button's state.
                logisticsCouriersApi.getShiftsFinishConditions().fold<GetAppV1ShiftsFinishConditionsResponseDto, Unit>(
                    unknownError = { applyFailure(it) },
                ) { applyFinishConditions(it) }
            }
    }

    /**
     * true gives Default; false gives NotAvailable with the Attention icon, which tells it apart
     * from the Assignment icon used for active orders.
     */
    internal fun convertToState(isAllowed: Boolean) = if (isAllowed)
        ShiftFinishButtonState.Default
    else
        ShiftFinishButtonState.NotAvailable(OrdersLangIcons.Attention)

    /**
     * The fold lists no status mappers. One handler takes unknown and network errors, and an
     * unlisted status is wrapped in UnmentionedStatusException first. The fold runs inside the
     * launched coroutine.
     */
    private fun finishPause() {
        val onError = FinishPauseErrorHandler(this)
        viewModelScope.launch {
            FinishPauseResponseFold(
                logisticsCouriersApi.stopShiftPause(shiftId), emptyArray(), onError,
                { onError(UnmentionedStatusException(it)) }, onError,
            ) { emitFinishPause() }.invoke(this)
        }
    }

    /**
     * Error routing is the same as in finishPause. On success the body is mapped first and then
     * passed to the event emitter.
     */
    private fun finishShift() {
        viewModelScope.launch {
            val onError = FinishShiftErrorHandler(this@ShiftPauseDetailsBottomSheetViewModel)
            val onSuccess = ShiftPauseDetailsBottomSheetViewModelFinishShiftBodyMapper(
                FinishShiftEventEmitter(this@ShiftPauseDetailsBottomSheetViewModel),
            )
            ShiftPauseDetailsBottomSheetViewModelFinishShiftFold(
                logisticsCouriersApi.finishShift(shiftId), emptyArray(), onError,
                { onError(UnmentionedStatusException(it)) }, onError,
            ) { onSuccess(it) }.invoke(this)
        }
    }

    /**
     * The duration is in minutes, because it comes from durationInMinutes. When it is null, no
     * ShiftPauseDto is built and null goes to startShiftPause.
     */
    private fun takePause(duration: Long?) {
        viewModelScope.launch {
            val onError = ShiftPauseDetailsBottomSheetViewModelTakePauseOnError(this@ShiftPauseDetailsBottomSheetViewModel)
            val onSuccess = ShiftPauseDetailsBottomSheetViewModelTakePauseOnSuccess(this@ShiftPauseDetailsBottomSheetViewModel)
            takePauseFold(
                logisticsCouriersApi.startShiftPause(shiftId, duration?.let { ShiftPauseDto(it) }), emptyArray(),
                unknownError = { onError(it) },
                unmentionedStatus = { ShiftPauseDetailsBottomSheetViewModelTakePauseFoldUnknownError { e -> onError(e) }(it) },
                networkError = { onError(it) },
                success200Mapper = takePauseFoldValueMapper { onSuccess(it) },
            )
        }
    }

    /**
     * awaitAll waits for both lookups, which run concurrently, and the destructuring takes their
     * results in order: pause first, then finish.
     */
    private fun trackView() {
        viewModelScope.launch {
            // Each button's first state: Default counts as available.
            val pauseAvailableDeferred = async { pauseAvailable() }
            val finishAvailableDeferred = async { finishAvailable() }
            val (isPauseAvailable, isFinishShiftAvailable) =
                awaitAll(pauseAvailableDeferred, finishAvailableDeferred)
            shiftPauseDetailsAnalytics.updateButtons(externalCourierId, isPauseAvailable, isFinishShiftAvailable)
        }
    }

    /**
     * The index is not checked. An index out of range, like -1, gives a null duration in
     * onSelectPause.
     */
    fun onPauseSelected(index: Int) {
        _selectedIndex.value = index
    }

    /**
     * The request runs asynchronously, so the dialog closes before its result is known.
     */
    fun onFinishPauseClick() {
        finishPause()
        hideFinishDialog()
    }

    fun onSelectPause() {
        // With durations [15, 30] and selected index 1, this sends 30L; with index -1 it sends
        // null.
        takePause(availableDurationsFlow.value.getOrNull(selectedIndexFlow.value)?.toLong())
        hidePauseDialog()
    }

    /**
     * Example: total null and pauses [20] give a total of -1, durations [20] and index 0 selected
     * automatically. With zero or several durations, the previous selection is kept as it was.
     */
    internal fun setAvailablePauses(response: AvailablePausesResponseDto) {
        _totalPauses.value = response.total?.toInt() ?: -1
        _availableDurations.value = response.availablePauses.map { it.durationInMinutes.toInt() }
        if (availableDurationsFlow.value.size == 1)
            onPauseSelected(0)
    }

    /**
     * Reads the finish button's state. Any state other than NotAvailable, Loading included, opens
     * the confirm dialog. setPauseAvailable is logged on every click, and startPause only when the
     * button is available.
     */
    fun onShiftFinishButtonClick() {
        (pauseStateFlow.value !is ShiftFinishButtonState.NotAvailable).also { isAvailable ->
            if (isAvailable)
                _confirmVisible.value = true
            shiftPauseDetailsAnalytics.setPauseAvailable(externalCourierId, isAvailable)
            if (isAvailable) shiftPauseDetailsAnalytics.startPause(externalCourierId)
        }
    }

    /**
     * Analytics is logged before the request starts, and the confirm dialog closes without waiting
     * for the result.
     */
    fun onShiftFinishConfirmedClick() {
        shiftPauseDetailsAnalytics.endPause(externalCourierId)
        finishShift()
        _confirmVisible.value = false
    }

    fun onShiftFinishDialogDismiss() {
        shiftPauseDetailsAnalytics.cancelShift(externalCourierId)
        _confirmVisible.value = false
    }

    /**
     * setFinishAvailable reports true only for Default, and it is logged before NotAvailable
     * returns early. Cancellation opens the dialog to end the pause; any other state, Loading
     * included, opens the duration chooser.
     */
    fun onShiftPauseButtonClick() {
        stopStateFlow.value.let { state ->
            shiftPauseDetailsAnalytics.setFinishAvailable(externalCourierId, state is ShiftPauseButtonState.Default)
            when (state) {
                is ShiftPauseButtonState.NotAvailable -> return
                is ShiftPauseButtonState.Cancellation -> _finishDialogVisible.value = true
                else -> _pauseDialogVisible.value = true
            }
        }
    }

    fun onShiftPauseChooserDialogDismiss() = hidePauseDialog()

    fun onShiftPauseFinishDismissClick() = hideFinishDialog()

    private fun hidePauseDialog() {
        _pauseDialogVisible.value = false
    }

    private fun hideFinishDialog() {
        _finishDialogVisible.value = false
    }

    /**
     * The analytics call comes first, then navigation goes through the screen callbacks' onRetry.
     */
    fun onSupportClick() {
        shiftPauseDetailsAnalytics.finishShift(externalCourierId)
        navigator.onRetry()
    }

    /** The finish button's state (finish conditions, active orders). */
    internal fun updateStopState(state: ShiftFinishButtonState) {
        _pauseState.value = state
    }

    /** The pause button's state (available pauses, a running pause). */
    internal fun setStopState(state: ShiftPauseButtonState) {
        _stopState.value = state
    }
}
