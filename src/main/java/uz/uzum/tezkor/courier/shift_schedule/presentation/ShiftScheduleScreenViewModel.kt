/*
 * Drives the courier shift schedule screen: it loads shifts, and goals when the config flag
 * allows, from LogisticsCouriersApi into two Outcome state flows, and combines them into uiState.
 * User actions become one-shot events for the UI or calls on navigator. Cancelling a shift runs in
 * steps: a click emits a confirmation-dialog event, and confirming deletes the shift, emits a
 * refresh and reloads. Opening the separate cancellation flow sets pendingReload, so the next
 * onResume reloads once.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.ConfigRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.courier.logging.Logger
import shiftschedule.Navigator
import app.geo.Outcome
import app.shift.details.ShiftDetailsItem
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.shift_schedule.analytics.PersonalGoalAnalytics
import uz.uzum.tezkor.courier.shift_schedule.ui.ShiftScheduleState
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalItem
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.details.GoalDetailsScreenModel
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus
import uz.uzum.tezkor.courier.shift_ui.ShiftType

class ShiftScheduleScreenViewModel internal constructor(
    private val logisticsCouriersApi: LogisticsCouriersApi,
    internal val shiftsConverter: ShiftScheduleMapper,
    private val navigator: Navigator,
    internal val resources: ShiftScheduleResources,
    private val shiftScheduleAnalytics: PersonalGoalAnalytics,
    private val configRepository: ConfigRepository,
) : ViewModel() {

    /**
     * Kept internal rather than private, like shiftsState, goalsState and several event flows, so
     * code in this module that receives this view model can use it.
     */
    internal val logger = Logger.create("ShiftScheduleScreenViewModel")

    // Events
    private val _cancelSelectionEvents = MutableEventFlow<CancellationDialogParcel>()
    val cancelSelectionEvents: EventFlow<CancellationDialogParcel> = _cancelSelectionEvents

    private val _cancelDialogEvents = MutableEventFlow<ShiftCancellationConfirmationDialogData>()
    val cancelDialogEvents: EventFlow<ShiftCancellationConfirmationDialogData> = _cancelDialogEvents

    private val _navigationEvents = MutableEventFlow<Unit>()
    val navigationEvents: EventFlow<Unit> = _navigationEvents

    internal val _supportOnlyEvents = MutableEventFlow<Unit>()
    val supportOnlyEvents: EventFlow<Unit> = _supportOnlyEvents

    private val _shiftDetailsEvents = MutableEventFlow<ShiftScheduleDetailsBottomSheetData>()
    val shiftDetailsEvents: EventFlow<ShiftScheduleDetailsBottomSheetData> = _shiftDetailsEvents

    // Cancel state
    private val _cancelInProgress = ReplayValueFlow(false)
    /**
     * Starts at false and is true only while a deleteShift request from onCancelShiftConfirm is
     * running.
     */
    val cancelInProgress: Flow<Boolean> = _cancelInProgress

    internal val _screenEvents = MutableEventFlow<String>()
    val screenEvents: EventFlow<String> = _screenEvents

    // Set when another screen is opened; the data is reloaded on the next resume
    private var pendingReload: Boolean = false

    /**
     * Read once at construction; a null config or settings gives false, and later config changes
     * are not seen.
     */
    private val goalsInterfaceEnabled = configRepository.config
        ?.settings
        ?.enableCourierGoalsInterface == true

    /**
     * Both states start as Loading, and loadShifts or loadGoals resets them to Loading at the
     * start of each load.
     */
    internal val shiftsState = MutableStateFlow<Outcome<List<ShiftPresentationWithDto>>>(Outcome.Loading())
    internal val goalsState = MutableStateFlow<Outcome<List<GoalItem>>>(Outcome.Loading())

    /**
     * The combine emits at once because both sources already hold values, and Eagerly starts it in
     * viewModelScope before any collector appears. With goals disabled, goalsState stays Loading
     * for the whole life of the view model.
     */
    val uiState: StateFlow<ShiftScheduleState> = combine(shiftsState, goalsState, ::uiState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ShiftScheduleState.Loading
        )

    // Info visibility
    private val _flexibleInfoVisible = MutableStateFlow(false)
    val flexibleInfoVisible: StateFlow<Boolean> = _flexibleInfoVisible.asStateFlow()

    /**
     * This is a MutableSharedFlow with no replay or buffer, so emit suspends until every current
     * subscriber has taken the value, and an emit with no subscribers is lost.
     */
    internal val _refreshEvents = MutableSharedFlow<Unit>()
    val refreshEvents: SharedFlow<Unit> = _refreshEvents.asSharedFlow()

    private val _highRateInfoVisible = MutableStateFlow(false)
    val highRateInfoVisible: StateFlow<Boolean> = _highRateInfoVisible.asStateFlow()

    private val _extraInfoVisible = MutableStateFlow(false)
    val extraInfoVisible: StateFlow<Boolean> = _extraInfoVisible.asStateFlow()

    /**
     * Data loads as soon as the view model is created, so the screen needs no first call to start
     * it.
     */
    init {
        loadData()
    }

    fun onGoalItemViewed(goalItem: GoalItem) {
        shiftScheduleAnalytics.reportGoalViewed(goalItem.id, goalItem.progress)
    }

    /**
     * The support-only event is emitted before navigation, so the UI reacts before support opens.
     */
    fun onSupportOnlyCancelClick(cancellationInfo: ShiftPresentation.CancellationInfo.NoCancellationInfo) {
        viewModelScope.launch {
            _supportOnlyEvents.emitData(Unit)
            navigator.openSupport()
        }
    }

    /**
     * isFlexibleShift is true only for ShiftType.FLEXIBLE; any other type shows the plain
     * confirmation.
     */
    fun onCancelShiftClick(shiftCancellationDialogData: CancellationDialogParcel) {
        viewModelScope.launch {
            _cancelDialogEvents.emitData(
                ShiftCancellationConfirmationDialogData(
                    shiftId = shiftCancellationDialogData.cancellationInfo.shiftId,
                    isFlexibleShift = shiftCancellationDialogData.cancellationInfo.shiftType == ShiftType.FLEXIBLE
                )
            )
        }
    }

    /**
     * The API call runs between the two cancelInProgress updates. On success, collectors of
     * refreshEvents are notified before the shift list and goals reload. Errors go to
     * onCancelShiftFailure and nothing is reloaded.
     */
    fun onCancelShiftConfirm(dialogData: ShiftCancellationConfirmationDialogData) {
        viewModelScope.launch {
            _cancelInProgress.emit(true)
            logisticsCouriersApi.deleteShift(dialogData.shiftId)
                .fold(
                    onSuccess = {
                        _refreshEvents.emit(Unit)
                        reload()
                    },
                    onError = { error -> onCancelShiftFailure(error) }
                )
            // Reached after either fold branch, so the progress indicator clears on success and on
            // error.
            _cancelInProgress.emit(false)
        }
    }

    fun refresh() {
        reload()
    }

    fun dismissFlexibleInfo() {
        _flexibleInfoVisible.value = false
    }

    fun onGoalClick(goalItem: GoalItem) {
        shiftScheduleAnalytics.reportGoalClick(goalItem.id, goalItem.progress)
        navigator.openGoalDetails(GoalDetailsScreenModel(id = goalItem.id, title = goalItem.title))
    }

    fun dismissHighRateInfo() {
        _highRateInfoVisible.value = false
    }

    fun dismissExtraInfo() {
        _extraInfoVisible.value = false
    }

    fun onCloseClick() {
        navigator.popBackStack()
    }

    /**
     * The flag is set before navigating, so returning from the cancellation screen triggers a
     * reload in onResume.
     */
    fun onCancelFlowOpened() {
        pendingReload = true
        navigator.openShiftCancellation()
    }

    fun onRequestCancelShiftSelectionClick(cancellationInfo: ShiftPresentation.CancellationInfo.CancellationDialog) {
        viewModelScope.launch {
            _cancelSelectionEvents.emitData(CancellationDialogParcel(cancellationInfo))
        }
    }

    /**
     * The flag is cleared before reloading, so further resumes do not reload again until another
     * cancellation flow is opened.
     */
    fun onResume() {
        if (pendingReload) {
            pendingReload = false
            reload()
        }
    }

    /**
     * Flexible and Hot only show info panels (Hot uses extraInfoVisible), while Bonus opens the
     * bonus screen with its bonusId.
     */
    fun onChipClick(chip: ShiftBonus) {
        when (chip) {
            ShiftBonus.Flexible -> {
                _flexibleInfoVisible.value = true
            }

            is ShiftBonus.Bonus -> {
                navigator.openBonus(chip.bonusId)
            }

            ShiftBonus.Hot -> {
                _extraInfoVisible.value = true
            }
        }
    }

    /**
     * A shift with no tariff or tariff details gets an empty detail list. Start and end are passed
     * both raw and formatted through shiftsConverter.
     */
    fun onShiftDetailsClick(shiftPresentationWithDto: ShiftPresentationWithDto) {
        viewModelScope.launch {
            val shiftDto = shiftPresentationWithDto.shiftDto
            _shiftDetailsEvents.emitData(
                ShiftScheduleDetailsBottomSheetData(
                    tariffDetails = shiftDto.tariff?.details?.map {
                        ShiftDetailsItem.create(it.title, it.value, it.hint)
                    }.orEmpty(),
                    startAt = shiftDto.startAt,
                    startAtTime = shiftsConverter.formatTime(shiftDto.startAt),
                    endAt = shiftDto.endAt,
                    endAtTime = shiftsConverter.formatTime(shiftDto.endAt),
                    startingPoint = shiftDto.startingPoint.title,
                    status = shiftPresentationWithDto.shiftPresentation.status,
                    shiftPresentation = shiftPresentationWithDto.shiftPresentation
                )
            )
        }
    }

    /**
     * The same flexible info panel is reached from here and from the Flexible chip in onChipClick.
     */
    fun onShiftTypeInfoClick(type: ShiftType) {
        when (type) {
            ShiftType.HIGH_RATE -> {
                _highRateInfoVisible.value = true
            }

            ShiftType.FLEXIBLE -> {
                _flexibleInfoVisible.value = true
            }
        }
    }

    /**
     * Reruns both loads. Each reload launches new coroutines and does not wait for earlier ones.
     */
    internal fun reload() = loadData()

    private fun loadData() {
        loadShifts()
        loadGoals()
    }

    /**
     * When goals are disabled it returns before touching goalsState, which keeps its initial
     * Loading value.
     */
    private fun loadGoals() {
        if (!goalsInterfaceEnabled) return

        goalsState.value = Outcome.Loading()
        viewModelScope.launch {
            val onError = GoalsErrorHandler(this@ShiftScheduleScreenViewModel)
            // The handler object is built and then invoked with the trailing call. Unknown,
            // network and unmentioned-status errors all end in the same GoalsErrorHandler, and the
            // unmentioned statuses go through unmentionedStatusFallback first.
            SafeFoldHandler(
                logisticsCouriersApi.getCourierGoals(),
                emptyArray(),
                unknownError = { onError(it) },
                unmentionedStatus = { unmentionedStatusFallback(it) { error -> onError(error) } },
                networkError = { onError(it) },
                handler200 = { goals -> GoalsSuccessHandler(this@ShiftScheduleScreenViewModel)(goals) },
            )()
        }
    }

    /**
     * Unlike loadGoals, this always runs. Every failure path reaches loadShiftsFailure, and a
     * successful list is passed to ShiftsSuccessHandler built on this view model.
     */
    private fun loadShifts() {
        shiftsState.value = Outcome.Loading()
        viewModelScope.launch {
            foldShiftsResponse(
                logisticsCouriersApi.getAppShiftsV2(),
                emptyArray(),
                unknownError = { loadShiftsFailure(it) },
                unmentionedStatus = { unmentionedStatusFallback(it) { error -> loadShiftsFailure(error) } },
                networkError = { loadShiftsFailure(it) },
                onSuccess = { shifts -> ShiftsSuccessHandler(this@ShiftScheduleScreenViewModel)(shifts) },
            )
        }
    }
}
