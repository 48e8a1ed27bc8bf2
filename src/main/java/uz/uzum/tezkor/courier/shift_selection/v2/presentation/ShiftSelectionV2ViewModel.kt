/*
 * Drives the shift selection screen: it loads available shifts page by page for the applied date,
 * shift type, duration and region filters, and handles picking, cancelling and filtering. Filter
 * state has three layers: region ids picked in a region picker before they are confirmed,
 * durations and regions edited on the filters screen, and the applied values that _activeFilters
 * combines. Any change of _activeFilters resets the paging helper, whose loader reads
 * _activeFilters.value for each page, and a change of date also fetches the shift type chips
 * again. StateFlows carry screen and sheet state, while event flows carry one-off dialogs and
 * results. The init block launches these subscriptions as soon as the view model is built.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.home.ConfigSnapshot
import app.courier.logging.Logger
import app.geo.Coordinate
import app.geo.Polygon
import app.shift.details.ShiftDetailsItem
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import locale.AppLanguage
import uikit.ShiftUiState
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppAvailableShiftV3Dto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailableShiftDurationFilterDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppAvailableShiftsResponseV3Dto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.LogisticGroupsResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.PickShift422ErrorDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.PickShiftRequestDto
import uz.uzum.tezkor.courier.network.HttpErrorHandler
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionCallbacks
import uz.uzum.tezkor.courier.shift_selection.domain.GetAvailableShiftsFiltersUseCase
import uz.uzum.tezkor.courier.shift_selection.domain.GetAvailableShiftsUseCase
import uz.uzum.tezkor.courier.shift_selection.domain.GetLogisticGroupsUseCase
import uz.uzum.tezkor.courier.shift_selection.presentation.AvailableShiftsConverter
import uz.uzum.tezkor.courier.shift_selection.presentation.CancellationDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.SelectShiftDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftCancellationConfirmationDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftDetailsBottomSheetData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentation
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentationWithDto
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionErrorDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionState
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionStrings
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftsPageInfo
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftsScheduleBottomSheetData
import uz.uzum.tezkor.courier.shift_selection.v2.analytics.ShiftSelectionAnalytics
import uz.uzum.tezkor.courier.shift_selection.v2.ui.LogisticGroupsState
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionFiltersFactory
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionFiltersShiftDuration
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionFiltersState
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionLogisticGroup
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionMainFilters
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2Date
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2Filters
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2Screen
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2ShiftTypeFilterState
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2ShiftTypeId
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2State
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2StateMapper
import uz.uzum.tezkor.courier.shift_selection.v2.ui.buildFilterStates
import uz.uzum.tezkor.courier.shift_selection.v2.ui.toShiftDurationFilter
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus
import uz.uzum.tezkor.courier.shift_ui.ShiftStatus
import uz.uzum.tezkor.courier.shift_ui.ShiftType
import uz.uzum.tezkor.data_paging.DataPagingHelper
import uz.uzum.tezkor.data_paging.PageResult
import uz.uzum.tezkor.data_paging.PagingErrorListener
import uz.uzum.tezkor.data_paging.PagingItemMapper
import uz.uzum.tezkor.data_paging.PagingLoader
import uz.uzum.tezkor.data_paging.PagingParams
import uz.uzum.tezkor.data_paging.PagingResult

// Marks the selected groups; the selected count is only set when the selection changed anything.
private fun logisticGroupsUiState(
    state: LogisticGroupsState,
    ids: Set<String>,
) = when (state) {
    is LogisticGroupsState.LoadedState -> {
        // Copies every group with isSelected taken from the id set, so the ids replace the groups'
        // own flags. Example: groups A (selected) and B with ids {B} give A unselected and B
        // selected; the lists differ, so the count is 1. With ids {A} the copies equal the input,
        // so the count stays null.
        val itemsWithSelection = state.logisticGroups.map { it.copy(isSelected = ids.contains(it.id)) }
        LogisticGroupsState.LoadedState(
            logisticGroups = itemsWithSelection,
            selectedLogisticGroupsCount = if (itemsWithSelection != state.logisticGroups) {
                itemsWithSelection.count { it.isSelected }
            } else {
                null
            },
        )
    }

    else -> state
}

/**
 * Passes every error the paging helper reports to the view model's logger and does nothing else
 * with it.
 */
private class ErrorForwarder(private val logger: Logger) : PagingErrorListener {
    override fun onError(throwable: Throwable) {
        logger.logThrowable(throwable)
    }
}

/**
 * Adapts AvailableShiftsConverter to the paging helper's item mapper, turning each loaded shift
 * DTO into a presentation paired with its DTO.
 */
private class ShiftPresentationMapperAdapter(
    private val availableShiftsConverter: AvailableShiftsConverter,
) : PagingItemMapper<AppAvailableShiftV3Dto, ShiftPresentationWithDto> {
    /**
     * The item index from the paging helper is passed on as the shift's position.
     */
    override fun map(
        item: AppAvailableShiftV3Dto,
        index: Long,
    ) = convertShiftDto(item, index)

    fun convertShiftDto(
        dto: AppAvailableShiftV3Dto,
        position: Long,
    ): ShiftPresentationWithDto {
        return availableShiftsConverter.toPresentation(dto, position)
    }
}

// A status without its own handler is passed to the error handler as an exception.
private suspend fun <R> onUnknownStatus(
    status: Int,
    unknownError: suspend (Exception) -> R,
): R = unknownError(
    UnmentionedStatusException(status),
)

// A successful response without a body.
private suspend fun <R> onEmptyBody(on200: suspend (Unit) -> R): R = on200(Unit)

// A successful response with a body.
private suspend fun <R> onBody(
    body: Unit,
    on200: suspend (Unit) -> R,
): R = on200(body)

/**
 * Emits the event first and runs the callback only afterwards, so collectors of this flow see the
 * event before the follow-up work starts.
 */
private suspend fun MutableEventFlow<Unit>.onCancelShiftConfirmed(afterConfirmed: () -> Unit) {
    emitData(Unit)
    afterConfirmed()
}

/**
 * Logs the error before emitting. The message lambda is evaluated only at emit time, once per
 * failure.
 */
private suspend fun MutableEventFlow<String>.onCancelShiftFailed(
    error: Throwable,
    logger: Logger,
    errorMessage: () -> String,
) {
    logger.logThrowable(error)
    emitData(errorMessage())
}

/**
 * The internal members here (the converter, errorTexts, the logger and several flows) can be read
 * by same-module code such as OnPickShift422Error, which receives this view model.
 */
class ShiftSelectionV2ViewModel(
    private val getAvailableShiftsFiltersUseCase: GetAvailableShiftsFiltersUseCase,
    private val filtersStateFactory: ShiftSelectionFiltersFactory,
    private val getAvailableShiftsUseCase: GetAvailableShiftsUseCase,
    private val getLogisticGroupsUseCase: GetLogisticGroupsUseCase,
    internal val availableShiftsConverter: AvailableShiftsConverter,
    private val shiftSelectionAnalytics: ShiftSelectionAnalytics,
    private val logisticsCouriersApi: LogisticsCouriersApi,
    private val stateFactory: ShiftSelectionV2StateMapper,
    private val navigator: ShiftSelectionCallbacks,
    private val resources: ShiftSelectionStrings,
    private val config: ConfigSnapshot,
    internal val errorTexts: PickShiftErrorTexts,
) : ViewModel() {

    /**
     * One logger serves the error forwarder, region loading, shift totals and the shift actions.
     */
    internal val logger = Logger.FACTORY.create("ShiftSelectionViewModel")

    /**
     * Page size comes from the config key, or 100 when the key is absent. It is read when
     * pagingHelper is built, and the totals request also asks for this many items.
     */
    private val pageSize by lazy { config.getLong("available_shifts_page_size") ?: 100L }

    /**
     * Holds the screen being shown, either the shift list or the filters. A switch to FILTERS
     * loads regions through subscribeOnScreenChange.
     */
    private val _screenState = MutableStateFlow(ShiftSelectionV2Screen.SHIFT_LIST)
    val screenState: StateFlow<ShiftSelectionV2Screen> = _screenState.asStateFlow()

    /**
     * This flow has no replay: a sheet emitted while nothing collects is dropped, and emit
     * suspends until the current collectors receive it.
     */
    private val _shiftDetailsBottomSheetState = MutableSharedFlow<ShiftsScheduleBottomSheetData>()
    val shiftDetailsBottomSheetState: SharedFlow<ShiftsScheduleBottomSheetData> = _shiftDetailsBottomSheetState.asSharedFlow()

    internal val _isBottomSheetFlexibleShiftVisible = MutableStateFlow(false)
    val isBottomSheetFlexibleShiftVisible: StateFlow<Boolean> = _isBottomSheetFlexibleShiftVisible.asStateFlow()

    private val _flexibleShiftsBottomSheetState = MutableSharedFlow<Unit>()
    val flexibleShiftsBottomSheetState: SharedFlow<Unit> = _flexibleShiftsBottomSheetState.asSharedFlow()

    private val _showPriorityShiftsBottomSheet = MutableStateFlow(false)
    val showPriorityShiftsBottomSheet: StateFlow<Boolean> = _showPriorityShiftsBottomSheet.asStateFlow()

    private val _showCancelOnlyThroughSupportState = MutableStateFlow(false)
    val showCancelOnlyThroughSupportState: StateFlow<Boolean> = _showCancelOnlyThroughSupportState.asStateFlow()

    /**
     * Each page request goes through the PagingParams overload of performAvailableShiftsRequest,
     * so every page uses whatever _activeFilters holds at the moment it loads.
     */
    private val pagingHelper = DataPagingHelper(
        PagingLoader(::performAvailableShiftsRequest),
        ShiftPresentationMapperAdapter(availableShiftsConverter),
        ErrorForwarder(logger),
        pageSize
    )

    // A failed page is logged by the error forwarder; the list only shows the error state.
    private val shiftsPagingState: Flow<ShiftSelectionState> = pagingHelper.data.map { pagingData ->
        when (pagingData) {
            is PagingResult.PagingIdle -> ShiftSelectionState.Loading
            is PagingResult.PagingFailure -> ShiftSelectionState.Error
            is PagingResult.PageData -> availableShiftsConverter.toState(
                null,
                pagingData,
                pagingData.staticData.isShiftPriority
            )
        }
    }

    /**
     * Dates for the calendar row, set once by fillCalendarWeeks; the list is empty until that
     * coroutine runs.
     */
    private val _calendarWeeks = MutableStateFlow<List<LocalDate>>(emptyList())

    /**
     * Holds the selected date and the shift type chips. The date and the id of the selected chip
     * feed _activeFilters.
     */
    internal val _shiftDateFilterState = MutableStateFlow(ShiftSelectionMainFilters())

    // Draft duration filters edited on the filters screen
    internal val _shiftDurationsState = MutableStateFlow<List<ShiftSelectionFiltersShiftDuration>>(emptyList())

    // Filters applied to the shift list
    private val _appliedShiftDurations = MutableStateFlow<List<AvailableShiftDurationFilterDto>>(emptyList())

    /**
     * Region ids applied to the list; only onApplyFiltersButtonClick sets them.
     */
    private val _appliedLogisticGroupIds = MutableStateFlow<List<String>>(emptyList())

    /**
     * Label of the filters screen button: Loading while a total is fetched, then the count, the
     * no-shifts text or the header text.
     */
    internal val _totalShiftsState = MutableStateFlow<ShiftSelectionFiltersState.ClearButtonState>(
        ShiftSelectionFiltersState.ClearButtonState.Loading
    )
    val totalShiftsState: StateFlow<ShiftSelectionFiltersState.ClearButtonState> = _totalShiftsState.asStateFlow()

    /**
     * This is started eagerly so that .value always holds the current applied filters.
     * performAvailableShiftsRequest and hasFiltersChanges read it synchronously. Until combine
     * first emits, the value is an empty ShiftSelectionV2Filters.
     */
    internal val _activeFilters: StateFlow<ShiftSelectionV2Filters> = combine(
        _shiftDateFilterState,
        _appliedShiftDurations,
        _appliedLogisticGroupIds
    ) { dateState, shiftDurations, logisticGroupIds ->
        ShiftSelectionV2Filters(
            findSelectedShiftType(dateState.shiftTypes),
            shiftDurations,
            dateState.date,
            logisticGroupIds
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ShiftSelectionV2Filters()
    )

    /**
     * Built by stateFactory from the calendar dates, the date and chip state, the paging state and
     * the applied filters. It is started eagerly so that state.value is ready when
     * onShiftsPriorityClick and onItemsVisibilityChanged read it.
     */
    val state: StateFlow<ShiftSelectionV2State> = combine(
        _calendarWeeks,
        _shiftDateFilterState,
        shiftsPagingState,
        _activeFilters,
        stateFactory::toState
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ShiftSelectionV2State()
    )

    /**
     * True while deleteShift runs in onCancelShiftConfirm.
     */
    private val _cancelShiftLoadingState = MutableStateFlow(false)
    val cancelShiftLoadingState: Flow<Boolean> = _cancelShiftLoadingState.asStateFlow()

    /**
     * State of the pick shift button: Loading while pickShift runs, then back to the default
     * title.
     */
    private val _selectShiftButtonState = MutableStateFlow<ShiftUiState>(
        ShiftUiState.Default(resources.shiftSelectionTitle)
    )
    val selectShiftButtonState: Flow<ShiftUiState> = _selectShiftButtonState.asStateFlow()

    /**
     * Asks the UI to confirm picking a shift. onRequestPickShiftClick fills it, and the confirmed
     * data comes back through onSelectShiftClick.
     */
    internal val _pickShiftEventFlow = MutableEventFlow<SelectShiftDialogData>()
    val pickShiftEventFlow: EventFlow<SelectShiftDialogData> = _pickShiftEventFlow

    private val _cancelThroughSupportEventFlow = MutableEventFlow<Unit>()
    val cancelThroughSupportEventFlow: EventFlow<Unit> = _cancelThroughSupportEventFlow

    private val _requestCancelEventFlow = MutableEventFlow<CancellationDialogData>()
    val requestCancelEventFlow: EventFlow<CancellationDialogData> = _requestCancelEventFlow

    private val _cancelShiftEventFlow = MutableEventFlow<ShiftCancellationConfirmationDialogData>()
    val cancelShiftEventFlow: EventFlow<ShiftCancellationConfirmationDialogData> = _cancelShiftEventFlow

    // A cancellation that failed, as the text to show
    private val _cancelShiftErrorEventFlow = MutableEventFlow<String>()
    val cancelShiftErrorEventFlow: EventFlow<String> = _cancelShiftErrorEventFlow

    private val _openDetailsEventFlow = MutableSharedFlow<ShiftDetailsBottomSheetData>()
    val openDetailsEventFlow: SharedFlow<ShiftDetailsBottomSheetData> = _openDetailsEventFlow.asSharedFlow()

    /**
     * Emitted after a shift is picked or cancelled, and reloadData follows each emission.
     */
    private val _shiftSelectedEventFlow = MutableEventFlow<Unit>()
    val shiftSelectedEventFlow: EventFlow<Unit> = _shiftSelectedEventFlow

    // OnPickShift422Error closes the open dialogs through this before it shows its error.
    internal val shiftListRefreshEvents: MutableEventFlow<Unit> get() = _shiftSelectedEventFlow

    private val _priorityDialogEventsFlow = MutableEventFlow<ShiftSelectionMessageSheetData>()
    val priorityDialogEventsFlow: EventFlow<ShiftSelectionMessageSheetData> = _priorityDialogEventsFlow

    /**
     * Error dialogs for picking a shift. The flow is internal so that same-module code can emit
     * into it.
     */
    internal val shiftSelectionErrorEvents = MutableEventFlow<ShiftSelectionErrorDialogData>()
    val pickShiftErrorEventFlow: EventFlow<ShiftSelectionErrorDialogData> = shiftSelectionErrorEvents

    /**
     * Carries the group tapped on the map, with the selection it had before the tap toggled it.
     */
    private val _regionsChannel = MutableSharedFlow<ShiftSelectionLogisticGroup>()
    val regionsChannel: SharedFlow<ShiftSelectionLogisticGroup> = _regionsChannel

    private val _showRegionsDialogState = MutableStateFlow(false)
    val showRegionsDialogState: StateFlow<Boolean> = _showRegionsDialogState.asStateFlow()

    /**
     * Emits true when the list picker opens and false once its selection is confirmed.
     */
    private val _regionsChannelFilter = MutableSharedFlow<Boolean>()
    val regionsChannelFilter: SharedFlow<Boolean> = _regionsChannelFilter.asSharedFlow()

    // Group ids selected in the regions picker before they are confirmed
    private val _selectedGroupIdsState = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Region groups with their selection as edited on the filters screen. fetchRegionsIfNeed moves
     * this from Idle to Loading and then to Loaded or Error, and applying the filters copies the
     * selected ids out of it.
     */
    internal val _logisticGroupsStateFilter = MutableStateFlow<LogisticGroupsState>(LogisticGroupsState.IdleState)

    /**
     * Groups as the region pickers show them, with the selection taken from _selectedGroupIdsState
     * instead of the groups' own flags. The flow starts lazily and reads Loading until it is first
     * collected.
     */
    val logisticGroupsUiState: StateFlow<LogisticGroupsState> = combine(
        _logisticGroupsStateFilter,
        _selectedGroupIdsState
    ) { groupsState, selectedGroupIds ->
        logisticGroupsUiState(groupsState, selectedGroupIds)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        LogisticGroupsState.LoadingState
    )

    // The region pickers are offered once there are regions to pick from.
    val regionsFlow: StateFlow<Boolean> = _logisticGroupsStateFilter
        .map { (it as? LogisticGroupsState.LoadedState)?.logisticGroups?.isNotEmpty() == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Rebuilt whenever the draft durations or the loaded groups change; groups that are not loaded
     * count as an empty list. subscribeOnFiltersChange collects this flow, and that starts it.
     */
    val filtersState: StateFlow<ShiftSelectionFiltersState> = combine(
        _shiftDurationsState,
        _logisticGroupsStateFilter.map { groupsState ->
            (groupsState as? LogisticGroupsState.LoadedState)?.logisticGroups ?: emptyList()
        }
    ) { shiftDurations, logisticGroups ->
        filtersStateFactory.createFilters(shiftDurations, logisticGroups)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        ShiftSelectionFiltersState.Empty
    )

    /**
     * Each call launches its own coroutine, so all of these run after construction. The date
     * subscriptions use drop(1), so the filters present when they subscribe do not trigger
     * reloadData or another chip request; requestShiftTypes is called directly here instead.
     */
    init {
        fillCalendarWeeks()
        requestShiftTypes()
        loadShiftDurations()
        subscribeOnDateChange()
        subscribeOnFiltersChange()
        subscribeOnScreenChange()
    }

    /**
     * A missing config string becomes an empty paragraph. The first argument is true for this
     * Russian variant and false for the Uzbek one.
     */
    private fun buildScheduleInfoRu(): ShiftsScheduleBottomSheetData {
        val firstParagraph = config.getString("fod_13003_shifts_schedule_info_p1_ru") ?: ""
        val secondParagraph = config.getString("fod_13003_shifts_schedule_info_p2_ru") ?: ""
        return ShiftsScheduleBottomSheetData(true, firstParagraph, secondParagraph)
    }

    private fun buildScheduleInfoUz(): ShiftsScheduleBottomSheetData {
        val firstParagraph = config.getString("fod_13003_shifts_schedule_info_p1_uz") ?: ""
        val secondParagraph = config.getString("fod_13003_shifts_schedule_info_p2_uz") ?: ""
        return ShiftsScheduleBottomSheetData(false, firstParagraph, secondParagraph)
    }

    /**
     * Skips the request when groups are already loaded, so calls from screen changes, pickers and
     * retry do nothing once a load has succeeded. Each fetched group starts unselected.
     */
    private fun fetchRegionsIfNeed() {
        viewModelScope.launch {
            if (_logisticGroupsStateFilter.value is LogisticGroupsState.LoadedState) return@launch

            _logisticGroupsStateFilter.value = LogisticGroupsState.LoadingState
            getLogisticGroupsUseCase()
                .map { groups -> groups.map { mapLogisticGroup(it) } }
                .onSuccess { data ->
                    _logisticGroupsStateFilter.value = LogisticGroupsState.LoadedState(data)
                }
                .onFailure {
                    // onRetryRegionsClick calls this method again, and because the error state is
                    // not Loaded, that retry fetches.
                    _logisticGroupsStateFilter.value = LogisticGroupsState.ErrorState
                    logger.logThrowable(it)
                }
        }
    }

    /**
     * Counts shifts for the filters-screen draft before it is applied. The draft durations and
     * groups are passed explicitly, while the date and shift type still come from _activeFilters.
     * An empty draft is passed as an empty list rather than null, so it replaces the applied value
     * instead of falling back to it.
     */
    internal suspend fun fetchTotalAndUpdateButton() {
        val selectedDurations = _shiftDurationsState.value
            .filter { it.isSelected }
            .map { AvailableShiftDurationFilterDto(it.durationFrom, it.durationTo) }

        val selectedGroups = (_logisticGroupsStateFilter.value as? LogisticGroupsState.LoadedState)
            ?.logisticGroups
            ?.filter { it.isSelected }
            ?.map { it.id }
            ?: emptyList()

        performAvailableShiftsRequest(0L, pageSize, selectedDurations, selectedGroups)
            .onSuccess { availableShifts ->
                val total = availableShifts.total
                // Example: a total of 0 gives the no-shifts text with false as the second
                // argument, and a total of 37 gives formatCount(37). The Long total is narrowed
                // with toInt.
                _totalShiftsState.value = if (total == 0L) {
                    ShiftSelectionFiltersState.ClearButtonState.Text(resources.noShiftsMessage, false)
                } else {
                    ShiftSelectionFiltersState.ClearButtonState.Text(resources.formatCount(total.toInt()))
                }
            }
            .onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // Cancellation is rethrown just above, so a cancelled collector is not logged as a
                // failure. Any other error falls back to the header text.
                logger.logThrowable(throwable)
                _totalShiftsState.value =
                    ShiftSelectionFiltersState.ClearButtonState.Text(resources.headerText)
            }
    }

    /**
     * Passes the date two weeks from today to getWeekDates and stores the result once.
     */
    private fun fillCalendarWeeks() {
        viewModelScope.launch {
            val weeks = ShiftSelectionDateUtils.getWeekDates(LocalDate.now().plusWeeks(2L))
            _calendarWeeks.value = weeks
        }
    }

    /**
     * Picks the Uzbek or the Russian schedule text from the current app language and emits it on a
     * sheet flow that has no replay.
     */
    private fun openShiftDetailsBottomSheet() {
        viewModelScope.launch {
            val shiftDetailsInfo = if (AppLanguage.isUzbek()) {
                buildScheduleInfoUz()
            } else {
                buildScheduleInfoRu()
            }
            _shiftDetailsBottomSheetState.emit(shiftDetailsInfo)
        }
    }

    /**
     * Returns the id of the first selected chip. It returns null when no chip is selected, which
     * sends no shift type filter.
     */
    private fun findSelectedShiftType(shiftFilters: List<ShiftSelectionV2ShiftTypeFilterState>): ShiftSelectionV2ShiftTypeId? {
        return shiftFilters.firstOrNull { it.isSelected }?.filterId
    }

    /**
     * Entry point for the paging helper: it requests the given offset and count, wraps the items
     * with the priority flag as page info, and throws on failure through getOrThrow so the helper
     * sees the error.
     */
    private suspend fun performAvailableShiftsRequest(bounds: PagingParams) =
        performAvailableShiftsRequest(bounds.offset, bounds.count)
            .map { shifts ->
                PageResult(shifts.items, null, ShiftsPageInfo(shifts.isShiftPriority))
            }
            .getOrThrow()

    /**
     * A null duration or group list falls back to the applied filters. The date and shift type
     * always come from _activeFilters.
     */
    private suspend fun performAvailableShiftsRequest(
        offset: Long,
        limit: Long,
        shiftDurations: List<AvailableShiftDurationFilterDto>? = null,
        logisticGroupIds: List<String>? = null
    ): Result<GetAppAvailableShiftsResponseV3Dto> {
        val filterState = _activeFilters.value
        // Maps the chip id to the API shift type; with no selected chip the request carries null.
        val shiftType = when (filterState.shiftTypeId) {
            ShiftSelectionV2ShiftTypeId.FLEXIBLE -> LogisticsCouriersApi.ShiftType_getAppV3AvailableShifts.FLEXIBLE
            ShiftSelectionV2ShiftTypeId.HIGH_RATE -> LogisticsCouriersApi.ShiftType_getAppV3AvailableShifts.PLANNED
            ShiftSelectionV2ShiftTypeId.WITH_BONUSES -> LogisticsCouriersApi.ShiftType_getAppV3AvailableShifts.BONUSES
            ShiftSelectionV2ShiftTypeId.MORE_ORDERS -> LogisticsCouriersApi.ShiftType_getAppV3AvailableShifts.HOT_SHIFT
            null -> null
        }

        return getAvailableShiftsUseCase(
            filterState.date,
            offset,
            limit,
            shiftType,
            shiftDurations ?: filterState.shiftDurations,
            logisticGroupIds ?: filterState.logisticGroupIds
        )
    }

    /**
     * Resets the paging helper in a new coroutine; callers do not wait for the reset.
     */
    internal fun reloadData() {
        viewModelScope.launch {
            pagingHelper.reset()
        }
    }

    /**
     * Fetches chip data for the applied date, durations and groups, then rebuilds the chips and
     * passes the previous selection to buildFilterStates. On failure it only logs, and the chips
     * stay as they were.
     */
    internal fun requestShiftTypes() {
        viewModelScope.launch {
            val currentFilters = _activeFilters.value
            getAvailableShiftsFiltersUseCase.fetchFilters(
                date = currentFilters.date,
                shiftDurations = currentFilters.shiftDurations,
                logisticGroupIds = currentFilters.logisticGroupIds
            ).onSuccess { filters ->
                val shiftTypeId = findSelectedShiftType(_shiftDateFilterState.value.shiftTypes)
                _shiftDateFilterState.value = _shiftDateFilterState.value.copy(
                    shiftTypes = buildFilterStates(filters, shiftTypeId)
                )
                // The previously selected shift type may be gone for the new date
                if (shiftTypeId != findSelectedShiftType(_shiftDateFilterState.value.shiftTypes)) {
                    // Example: a chip was selected, but buildFilterStates no longer marks it
                    // selected for the new data; the id becomes null, the two ids differ, and the
                    // list reloads.
                    reloadData()
                }
            }.onFailure(logger::logThrowable)
        }
    }

    /**
     * Seeds the picker draft from the groups already selected on the filters screen, or with an
     * empty set if groups are not loaded, so each picker opens showing that selection.
     */
    private fun updateSelectedGroupIds() {
        _selectedGroupIdsState.value = (_logisticGroupsStateFilter.value as? LogisticGroupsState.LoadedState)
            ?.logisticGroups
            ?.filter { it.isSelected }
            ?.map { it.id }
            ?.toSet() ?: emptySet()
    }

    /**
     * The first collector reloads shifts for every later value of the applied filters; drop(1)
     * skips the value held when collection starts. The second collector requests chip data only
     * when the date itself changes, so changes to chips, durations or regions do not fetch chips
     * again.
     */
    private fun subscribeOnDateChange() {
        viewModelScope.launch {
            _activeFilters
                .drop(1)
                .onEach { reloadData() }
                .launchIn(this)
            _activeFilters
                .map { it.date }
                .distinctUntilChanged()
                .drop(1)
                .onEach { requestShiftTypes() }
                .launchIn(this)
        }
    }

    /**
     * Compares the draft filters with the applied ones. When they differ, the button shows Loading
     * and a total is fetched; otherwise it shows the header text. fetchTotalAndUpdateButton runs
     * inside onEach, so newer filter states wait for it, and the StateFlow delivers only the
     * latest of them.
     */
    private fun subscribeOnFiltersChange() {
        viewModelScope.launch {
            filtersState
                .map { filters -> hasFiltersChanges(filters) }
                .onEach { hasChanges ->
                    if (hasChanges) {
                        _totalShiftsState.value = ShiftSelectionFiltersState.ClearButtonState.Loading
                        fetchTotalAndUpdateButton()
                    } else {
                        _totalShiftsState.value =
                            ShiftSelectionFiltersState.ClearButtonState.Text(resources.headerText)
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * Every switch to FILTERS calls fetchRegionsIfNeed. The StateFlow does not emit the same
     * screen twice in a row.
     */
    private fun subscribeOnScreenChange() {
        viewModelScope.launch {
            screenState
                .filter { screen -> screen == ShiftSelectionV2Screen.FILTERS }
                .onEach { fetchRegionsIfNeed() }
                .launchIn(this)
        }
    }

    /**
     * Groups whose ids are in the map get the mapped selection. Other groups keep theirs, or are
     * deselected when resetRestGroups is true. Example: {A: true} with reset selects A and clears
     * every other group, and an empty map with reset clears them all. The method does nothing
     * unless groups are loaded.
     */
    private fun toggleLogisticGroups(
        groups: Map<String, Boolean>,
        resetRestGroups: Boolean = false
    ) {
        viewModelScope.launch {
            val currentState = _logisticGroupsStateFilter.value as? LogisticGroupsState.LoadedState ?: return@launch
            val updatedGroups = currentState.logisticGroups.map { group ->
                if (groups.containsKey(group.id)) {
                    group.copy(isSelected = groups[group.id] ?: false)
                } else {
                    group.takeIf { !resetRestGroups } ?: group.copy(isSelected = false)
                }
            }
            _logisticGroupsStateFilter.value = LogisticGroupsState.LoadedState(updatedGroups)
        }
    }

    /**
     * Returns true when any draft duration's selection differs from whether the same from/to pair
     * is applied, or when the selected groups differ from the applied ids. Example: applied ids
     * [A, B] and selected groups A and C have the same size, but C is not applied, so the result
     * is true.
     */
    internal fun hasFiltersChanges(filtersState: ShiftSelectionFiltersState): Boolean {
        val appliedDurations = _activeFilters.value.shiftDurations
        val hasDurationChanges = filtersState.shiftDurations.any { duration ->
            val isApplied = appliedDurations.any { it.from == duration.durationFrom && it.to == duration.durationTo }
            isApplied != duration.isSelected
        }
        if (hasDurationChanges) return true

        val appliedGroupIds = _activeFilters.value.logisticGroupIds
        if (appliedGroupIds.size != filtersState.selectedLogisticGroups.size) return true
        return filtersState.selectedLogisticGroups.any { group -> group.isSelected != appliedGroupIds.contains(group.id) }
    }

    /**
     * Reads the duration options from config; a missing config or a missing list gives no duration
     * filters.
     */
    private fun loadShiftDurations() {
        viewModelScope.launch {
            val availableShiftDurationFilters =
                config.config?.additionalSettings?.availableShiftDurationFilters ?: emptyList()
            _shiftDurationsState.value = availableShiftDurationFilters.map { it.toShiftDurationFilter() }
        }
    }

    private fun mapLogisticGroup(group: LogisticGroupsResponseDto): ShiftSelectionLogisticGroup {
        val polygon = Polygon(
            group.polygon.map { Coordinate(it.latitude.toDouble(), it.longitude.toDouble()) }
        )
        return ShiftSelectionLogisticGroup(group.id, group.name, polygon, false)
    }

    /**
     * Toggles the group's id in the picker draft only; nothing changes on the filters screen until
     * onLogisticGroupsSelectRegionsButtonClick. Analytics receives the state after the toggle.
     */
    fun onShiftSelected(selectedGroup: ShiftSelectionLogisticGroup) {
        val isSelected = selectedGroup.isSelected
        shiftSelectionAnalytics.trackLogisticGroupClick(
            selectedGroup,
            ShiftSelectionAnalytics.LogisticGroupScreen.LIST,
            !isSelected
        )
        val currentIds = _selectedGroupIdsState.value
        _selectedGroupIdsState.value = if (!isSelected) {
            currentIds + selectedGroup.id
        } else {
            currentIds - selectedGroup.id
        }
    }

    /**
     * Hides the map dialog without confirming it. The draft ids stay in _selectedGroupIdsState
     * until the next opening of a picker seeds them again.
     */
    fun onRegionsDialogHide() {
        _showRegionsDialogState.value = false
    }

    fun onRetryRegionsClick() {
        fetchRegionsIfNeed()
    }

    /**
     * Confirms the picker draft: the selected ids become the filters-screen selection and all
     * other groups are cleared, then the map dialog and the list picker close.
     */
    fun onLogisticGroupsSelectRegionsButtonClick() {
        viewModelScope.launch {
            val selectedGroupIds = _selectedGroupIdsState.value
            val groupsToToggle = if (selectedGroupIds.isNotEmpty()) {
                selectedGroupIds.associateWith { true }
            } else {
                emptyMap()
            }
            toggleLogisticGroups(groupsToToggle, resetRestGroups = true)
            _showRegionsDialogState.value = false
            _regionsChannelFilter.emit(false)
        }
    }

    /**
     * Uses the pickers' view of the groups, so isSelected reflects the draft. The first group
     * whose polygon contains the point is toggled; a tap outside every polygon, or before groups
     * load, does nothing.
     */
    fun onMapClick(point: Coordinate) {
        viewModelScope.launch {
            val currentGroups = (logisticGroupsUiState.value as? LogisticGroupsState.LoadedState)?.logisticGroups ?: return@launch
            val clickedGroup = currentGroups.firstOrNull { group ->
                PolygonGeometry.containsPoint(point, group.polygon)
            } ?: return@launch

            val isSelected = clickedGroup.isSelected
            shiftSelectionAnalytics.trackLogisticGroupClick(
                clickedGroup,
                ShiftSelectionAnalytics.LogisticGroupScreen.MAP,
                !isSelected
            )
            val currentIds = _selectedGroupIdsState.value
            _selectedGroupIdsState.value = if (!isSelected) {
                currentIds + clickedGroup.id
            } else {
                currentIds - clickedGroup.id
            }
            _regionsChannel.emit(clickedGroup)
        }
    }

    fun onHideCancelOnlyThroughSupportInfo() {
        _showCancelOnlyThroughSupportState.value = false
    }

    /**
     * Seeds the draft before signalling the list picker to open, then loads the groups if they are
     * not loaded yet.
     */
    fun onPickFromListClick() {
        viewModelScope.launch {
            updateSelectedGroupIds()
            _regionsChannelFilter.emit(true)
            fetchRegionsIfNeed()
        }
    }

    /**
     * Works like onPickFromListClick but opens the map dialog through showRegionsDialogState.
     */
    fun onPickOnMapClick() {
        viewModelScope.launch {
            updateSelectedGroupIds()
            _showRegionsDialogState.value = true
            fetchRegionsIfNeed()
        }
    }

    /**
     * Always deselects the group on the filters screen and leaves the other groups as they are;
     * analytics gets false as the new state.
     */
    fun onLogisticGroupFilterClick(group: ShiftSelectionLogisticGroup) {
        shiftSelectionAnalytics.trackLogisticGroupClick(
            group,
            ShiftSelectionAnalytics.LogisticGroupScreen.FILTERS,
            false
        )
        toggleLogisticGroups(mapOf(group.id to false))
    }

    /**
     * Wraps the shift's cancellation info for the dialog that asks to cancel.
     */
    fun onRequestCancelShiftSelectionClick(cancellationInfo: ShiftPresentation.CancellationInfo.CancellationDialog) {
        viewModelScope.launch {
            _requestCancelEventFlow.emitData(CancellationDialogData(cancellationInfo))
        }
    }

    /**
     * Copies the fields the confirmation dialog needs from the shift.
     */
    fun onRequestPickShiftClick(shift: ShiftPresentation) {
        viewModelScope.launch {
            _pickShiftEventFlow.emitData(
                SelectShiftDialogData(shift.id, shift.tariffId, shift.title, shift.subtitle, shift.type)
            )
        }
    }

    /**
     * A 422 body goes to OnPickShift422Error before the list reloads. Success emits the
     * shift-selected event and then reloads. Any other error is only logged, and the list is not
     * reloaded. The button returns to its default state after every outcome of the fold.
     */
    fun onSelectShiftClick(selectShiftDialogData: SelectShiftDialogData) {
        viewModelScope.launch {
            _selectShiftButtonState.emit(ShiftUiState.Loading)
            logisticsCouriersApi.pickShift(
                selectShiftDialogData.shiftId,
                PickShiftRequestDto(selectShiftDialogData.tariffId)
            ).fold(
                HttpErrorHandler.ForCode(422, PickShift422ErrorDto::class) { error ->
                    OnPickShift422Error(this@ShiftSelectionV2ViewModel, error)
                    reloadData()
                },
                onSuccess = {
                    _shiftSelectedEventFlow.emitData(Unit)
                    reloadData()
                },
                onError = { throwable ->
                    logger.logThrowable(throwable)
                }
            )
            _selectShiftButtonState.emit(ShiftUiState.Default(resources.shiftSelectionTitle))
        }
    }

    /**
     * Flips the draft duration whose from and to values both match. Applied filters change only on
     * apply, while filtersState works out the new total.
     */
    fun onShiftDurationClick(shiftDuration: ShiftSelectionFiltersState.ShiftDurationItem) {
        viewModelScope.launch {
            shiftSelectionAnalytics.trackShiftDurationClick(
                shiftDuration.durationFrom,
                shiftDuration.durationTo,
                !shiftDuration.isSelected
            )
            _shiftDurationsState.value = _shiftDurationsState.value.map { duration ->
                if (shiftDuration.durationTo == duration.durationTo && shiftDuration.durationFrom == duration.durationFrom) {
                    duration.copy(isSelected = !duration.isSelected)
                } else {
                    duration
                }
            }
        }
    }

    /**
     * HIGH_RATE opens the priority info sheet and FLEXIBLE opens the flexible-shift sheet.
     */
    fun onShiftTypeClick(type: ShiftType) {
        when (type) {
            ShiftType.HIGH_RATE -> _showPriorityShiftsBottomSheet.value = true
            ShiftType.FLEXIBLE -> _isBottomSheetFlexibleShiftVisible.value = true
        }
    }

    /**
     * A flexible chip opens the flexible-shift sheet, a bonus chip hands its bonus id to the
     * navigator, and a hot chip shows the cancel-only-through-support info.
     */
    fun onChipClick(chip: ShiftBonus) {
        when (chip) {
            ShiftBonus.Flexible -> {
                _isBottomSheetFlexibleShiftVisible.value = true
            }
            is ShiftBonus.Bonus -> {
                navigator.onBonusSelected(chip.bonusId)
            }
            ShiftBonus.Hot -> {
                _showCancelOnlyThroughSupportState.value = true
            }
        }
    }

    /**
     * Builds the details sheet from the shift's tariff details, its formatted start and end times
     * and its starting point, then emits it on a flow that has no replay.
     */
    fun onShiftShowDetailsClick(shift: ShiftPresentationWithDto) {
        viewModelScope.launch {
            val shiftTariffDetails = shift.shiftDto.tariff.details.map {
                ShiftDetailsItem.create(it.title, it.value, it.hint)
            }

            val shiftDetailsBottomSheet = ShiftDetailsBottomSheetData(
                shiftTariffDetails,
                availableShiftsConverter.dateTimeText(shift.shiftDto.startAt),
                availableShiftsConverter.dateTimeText(shift.shiftDto.endAt),
                shift.shiftDto.startingPoint.title,
                shift.shiftPresentation.status,
                shift.shiftPresentation
            )

            _openDetailsEventFlow.emit(shiftDetailsBottomSheet)
        }
    }

    fun onShiftsPriorityClick() {
        // Reads the current state at click time; when the content is not Data, the disabled texts
        // are shown.
        val content = state.value.content as? ShiftSelectionV2State.Content.Data
        val isPriorityShifts = content != null && content.isShiftPriority
        viewModelScope.launch {
            _priorityDialogEventsFlow.emitData(
                ShiftSelectionMessageSheetData(
                    if (isPriorityShifts) {
                        R.string.priority_shifts_enabled_title
                    } else {
                        R.string.priority_shifts_disabled_title
                    },
                    if (isPriorityShifts) {
                        R.string.priority_shifts_enabled_message
                    } else {
                        R.string.priority_shifts_disabled_message
                    }
                )
            )
        }
    }

    fun openShiftsScheduleInfo() {
        openShiftDetailsBottomSheet()
    }

    /**
     * Copies the draft durations and the groups selected on the filters screen into the applied
     * flows. If that changes _activeFilters, subscribeOnDateChange reloads the list. When groups
     * are not loaded, no region filter is applied.
     */
    fun onApplyFiltersButtonClick() {
        viewModelScope.launch {
            shiftSelectionAnalytics.trackApplyFiltersClick()
            _appliedShiftDurations.value = _shiftDurationsState.value
                .filter { it.isSelected }
                .map { AvailableShiftDurationFilterDto(it.durationFrom, it.durationTo) }
            _appliedLogisticGroupIds.value = (_logisticGroupsStateFilter.value as? LogisticGroupsState.LoadedState)
                ?.logisticGroups
                ?.filter { it.isSelected }
                ?.map { it.id }
                ?: emptyList()
            _screenState.value = ShiftSelectionV2Screen.SHIFT_LIST
        }
    }

    fun onBackClick() {
        // From the filters screen this returns to the list without applying the draft; on the list
        // it hands control to the navigator.
        if (_screenState.value == ShiftSelectionV2Screen.SHIFT_LIST) {
            navigator.onRetry()
        } else {
            _screenState.value = ShiftSelectionV2Screen.SHIFT_LIST
        }
    }

    fun onCanCancelShiftOnlyThroughSupportClick() {
        viewModelScope.launch {
            // Emits the event before handing control to the navigator.
            _cancelThroughSupportEventFlow.emitData(Unit)
            navigator.onContinue()
        }
    }

    fun onCancelShiftClick(shiftCancellationDialogData: CancellationDialogData) {
        viewModelScope.launch {
            // The second field is true only when the cancelled shift's type is FLEXIBLE.
            val dialogData = ShiftCancellationConfirmationDialogData(
                shiftCancellationDialogData.cancellationInfo.shiftId,
                shiftCancellationDialogData.cancellationInfo.type == ShiftType.FLEXIBLE
            )
            _cancelShiftEventFlow.emitData(dialogData)
        }
    }

    fun onCancelShiftConfirm(dialogData: ShiftCancellationConfirmationDialogData) {
        viewModelScope.launch {
            // Loading is set before deleteShift and cleared after either branch of the fold.
            _cancelShiftLoadingState.emit(true)
            logisticsCouriersApi.deleteShift(dialogData.shiftId).fold(
                onSuccess = {
                    // The dialogs close before the list is loaded again.
                    _shiftSelectedEventFlow.onCancelShiftConfirmed { reloadData() }
                },
                onError = { throwable ->
                    _cancelShiftErrorEventFlow.onCancelShiftFailed(throwable, logger) {
                        // Shows the throwable's message, or the shifts loading error text when the
                        // throwable has no message.
                        throwable.message ?: resources.shiftsLoadingError
                    }
                }
            )
            _cancelShiftLoadingState.emit(false)
        }
    }

    /**
     * Clears only the draft; the applied filters stay until apply. When groups are not loaded, the
     * group state becomes Idle, so the next visit to FILTERS or the next picker fetches them
     * again.
     */
    fun onClearFiltersButtonClick() {
        viewModelScope.launch {
            _shiftDurationsState.value = _shiftDurationsState.value.map { duration ->
                duration.copy(isSelected = false)
            }
            val groups = (_logisticGroupsStateFilter.value as? LogisticGroupsState.LoadedState)?.logisticGroups
            _logisticGroupsStateFilter.value = if (groups != null) {
                LogisticGroupsState.LoadedState(groups.map { it.copy(isSelected = false) })
            } else {
                LogisticGroupsState.IdleState
            }
        }
    }

    /**
     * Deselects every chip along with setting the new date. The date change then makes
     * subscribeOnDateChange reload the shifts and fetch chips for that date.
     */
    fun onDateClick(date: ShiftSelectionV2Date) {
        shiftSelectionAnalytics.trackDateClick(date.value)
        _shiftDateFilterState.value = ShiftSelectionMainFilters(
            date.value,
            _shiftDateFilterState.value.shiftTypes.map { shiftType -> shiftType.copy(isSelected = false) }
        )
    }

    fun onErrorRefreshClick() {
        viewModelScope.launch {
            // Retries through the helper's reload with the current bounds, whereas reloadData
            // resets the helper.
            pagingHelper.reloadDataWithCurrentBounds()
        }
    }

    /**
     * Selects only the clicked chip and clears the rest; clicking the chip that is already
     * selected clears them all. Example: with X selected and Y not, clicking Y turns X off and Y
     * on, and clicking X turns both off.
     */
    fun onFilterClick(filterItem: ShiftSelectionV2State.ShiftTypeFilterItem) {
        viewModelScope.launch {
            val dateState = _shiftDateFilterState.value
            _shiftDateFilterState.value = dateState.copy(
                shiftTypes = dateState.shiftTypes.map { shiftType ->
                    shiftType.copy(isSelected = shiftType.filterId == filterItem.id && !shiftType.isSelected)
                }
            )
        }
    }

    fun onFiltersButtonClick() {
        shiftSelectionAnalytics.trackFiltersClick()
        _screenState.value = ShiftSelectionV2Screen.FILTERS
    }

    fun onHideFlexibleShiftsInfo() {
        _isBottomSheetFlexibleShiftVisible.value = false
    }

    fun onHidePriorityShiftsInfo() {
        _showPriorityShiftsBottomSheet.value = false
    }

    /**
     * Logs the info click, then shows the same schedule sheet as openShiftsScheduleInfo.
     */
    fun onShiftsInfoClick() {
        shiftSelectionAnalytics.trackShiftInfoClick()
        openShiftDetailsBottomSheet()
    }

    /**
     * A last index of -1 is taken to mean no visible items and is ignored. The list's row 0 is the
     * calendar, so shift n is row n + 1.
     */
    fun onItemsVisibilityChanged(firstVisibleItem: Int, lastVisibleItem: Int) {
        if (lastVisibleItem == -1) return
        // Only Data content with at least one shift is reported to the paging helper.
        val shifts = (state.value.content as? ShiftSelectionV2State.Content.Data)?.shifts ?: return
        if (shifts.isEmpty()) return
        viewModelScope.launch {
            // Example with 10 shifts: rows 1 and 5 map to shifts 0 and 4. Row 0 maps to -1 and is
            // clamped to 0, and row 15 maps to 14 and is clamped to 9.
            pagingHelper.setVisibleItems(
                shifts[(firstVisibleItem - 1).coerceIn(0, shifts.lastIndex)],
                shifts[(lastVisibleItem - 1).coerceIn(0, shifts.lastIndex)]
            )
        }
    }
}
