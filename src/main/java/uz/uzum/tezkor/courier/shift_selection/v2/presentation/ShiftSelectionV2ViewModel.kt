package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.logging.Logger2
import buttons.ButtonState
import core.AppLocale
import core.R
import geo.LatLng
import geo.Polygon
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
import logging.Logger
import navigation.AppNavigator
import remoteconfig.RemoteConfig
import tariff.TariffDetailItem
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppAvailableShiftV3Dto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailableShiftDurationFilterDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppAvailableShiftsResponseV3Dto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.LogisticGroupsResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.PickShift422ErrorDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.PickShiftRequestDto
import uz.uzum.tezkor.courier.network.ErrorHandler
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.shift_selection.domain.GetAvailableShiftsFiltersUseCase
import uz.uzum.tezkor.courier.shift_selection.domain.GetAvailableShiftsUseCase
import uz.uzum.tezkor.courier.shift_selection.domain.GetLogisticGroupsUseCase
import uz.uzum.tezkor.courier.shift_selection.presentation.AvailableShiftsConverter
import uz.uzum.tezkor.courier.shift_selection.presentation.SelectShiftDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftCancellationConfirmData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftCancellationDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftDetailsBottomSheetData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftItem
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentation
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentationWithDto
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionResources
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftsPageInfo
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftsPagingState
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftsScheduleInfo
import uz.uzum.tezkor.courier.shift_selection.v2.analytics.ShiftSelectionAnalytics
import uz.uzum.tezkor.courier.shift_selection.v2.ui.LogisticGroupsState
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2ActiveFilters
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2Date
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2DateState
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2FiltersState
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2FiltersStateFactory
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2LogisticGroup
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2Screen
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2ShiftDuration
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2ShiftTypeFilter
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2ShiftTypeId
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2StateFactory
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2UiState
import uz.uzum.tezkor.courier.shift_selection.v2.ui.toShiftDuration
import uz.uzum.tezkor.courier.shift_selection.v2.ui.toShiftTypeFilters
import uz.uzum.tezkor.courier.shift_ui.ShiftChip
import uz.uzum.tezkor.courier.shift_ui.ShiftType
import uz.uzum.tezkor.data_paging.DataPagingHelper
import uz.uzum.tezkor.data_paging.PagedData
import uz.uzum.tezkor.data_paging.PagedDataBounds
import uz.uzum.tezkor.data_paging.PagingErrorListener
import uz.uzum.tezkor.data_paging.PagingItemMapper

// Marks the selected groups; the selected count is only set when the selection changed anything.
private fun logisticGroupsUiState(
    state: LogisticGroupsState,
    ids: Set<String>,
) = when (state) {
    is LogisticGroupsState.LoadedState -> {
        // Ids that match no group are ignored, and any group missing from ids is deselected, so an
        // empty set clears every selection.
        val itemsWithSelection = state.logisticGroups.map { it.copy(isSelected = ids.contains(it.id)) }
        LogisticGroupsState.LoadedState(
            logisticGroups = itemsWithSelection,
            selectedCount = if (itemsWithSelection != state.logisticGroups) {
                itemsWithSelection.count { it.isSelected }
            } else {
                // An unchanged list leaves the count null rather than repeating the current
                // number.
                null
            },
        )
    }

    else -> state
}

/**
 * Paging errors are only logged here, never rethrown.
 */
private class ErrorForwarder(private val logger: Logger2) : PagingErrorListener {
    override fun onError(e: Exception) {
        logger.e(e)
    }
}

private class ShiftPresentationMapperAdapter(
    private val availableShiftsConverter: AvailableShiftsConverter,
) : PagingItemMapper<AppAvailableShiftV3Dto> {
    override fun map(
        item: AppAvailableShiftV3Dto,
        position: Long,
    ) = convertShiftDto(item, position)

    fun convertShiftDto(
        dto: AppAvailableShiftV3Dto,
        position: Long,
    ): ShiftPresentationWithDto {
        return availableShiftsConverter.convertShiftDto(dto, position)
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

private suspend fun MutableEventFlow<Unit>.onCancelShiftConfirmed(afterConfirmed: () -> Unit) {
    // afterConfirmed runs only once emitData returns; if emitting throws, it never runs.
    emitData(Unit)
    afterConfirmed()
}

private suspend fun MutableEventFlow<String>.onCancelShiftFailed(
    error: Throwable,
    logger: Logger2,
    errorMessage: () -> String,
) {
    // The error is logged before the message is emitted, and errorMessage is only evaluated at
    // emit time.
    logger.e(error)
    emitData(errorMessage())
}

class ShiftSelectionV2ViewModel(
    private val getAvailableShiftsFiltersUseCase: GetAvailableShiftsFiltersUseCase,
    private val filtersStateFactory: ShiftSelectionV2FiltersStateFactory,
    private val getAvailableShiftsUseCase: GetAvailableShiftsUseCase,
    private val getLogisticGroupsUseCase: GetLogisticGroupsUseCase,
    private val availableShiftsConverter: AvailableShiftsConverter,
    private val shiftSelectionAnalytics: ShiftSelectionAnalytics,
    private val logisticsCouriersApi: LogisticsCouriersApi,
    private val stateFactory: ShiftSelectionV2StateFactory,
    private val navigator: AppNavigator,
    private val resources: ShiftSelectionResources,
    private val config: RemoteConfig
) : ViewModel() {

    private val logger = Logger.FACTORY.create("ShiftSelectionViewModel")

    /**
     * The page size comes from remote config and falls back to 100 when the key is missing. It is
     * lazy, so it is read the first time the paging helper or the total request needs it.
     */
    private val pageSize by lazy { config.getLong("available_shifts_page_size") ?: 100L }

    private val _screenState = MutableStateFlow(ShiftSelectionV2Screen.SHIFT_LIST)
    val screenState: StateFlow<ShiftSelectionV2Screen> = _screenState.asStateFlow()

    /**
     * A MutableSharedFlow with no replay or buffer drops an emission when nobody collects it. The
     * bottom sheet only opens while the UI is subscribed.
     */
    private val _shiftDetailsBottomSheetState = MutableSharedFlow<ShiftsScheduleInfo>()
    val shiftDetailsBottomSheetState: SharedFlow<ShiftsScheduleInfo> = _shiftDetailsBottomSheetState.asSharedFlow()

    private val _isBottomSheetFlexibleShiftVisible = MutableStateFlow(false)
    val isBottomSheetFlexibleShiftVisible: StateFlow<Boolean> = _isBottomSheetFlexibleShiftVisible.asStateFlow()

    private val _flexibleShiftsBottomSheetState = MutableSharedFlow<Unit>()
    val flexibleShiftsBottomSheetState: SharedFlow<Unit> = _flexibleShiftsBottomSheetState.asSharedFlow()

    private val _showPriorityShiftsBottomSheet = MutableStateFlow(false)
    val showPriorityShiftsBottomSheet: StateFlow<Boolean> = _showPriorityShiftsBottomSheet.asStateFlow()

    private val _showCancelOnlyThroughSupportState = MutableStateFlow(false)
    val showCancelOnlyThroughSupportState: StateFlow<Boolean> = _showCancelOnlyThroughSupportState.asStateFlow()

    /**
     * The paging helper calls performAvailableShiftsRequest, which reads _activeFilters. That
     * property is declared below, so the helper must not call it before construction finishes.
     */
    private val pagingHelper = DataPagingHelper(
        ::performAvailableShiftsRequest,
        availableShiftsConverter::convert,
        logger::logThrowable,
        pageSize
    )

    private val shiftsPagingState: Flow<ShiftsPagingState> = pagingHelper.observeData().map { pagingData ->
        availableShiftsConverter.toPagingState(pagingData)
    }

    private val _calendarWeeks = MutableStateFlow<List<List<ShiftSelectionV2Date>>>(emptyList())

    private val _shiftDateFilterState = MutableStateFlow(ShiftSelectionV2DateState())

    // Draft duration filters edited on the filters screen
    private val _shiftDurationsState = MutableStateFlow<List<ShiftSelectionV2ShiftDuration>>(emptyList())

    // Filters applied to the shift list
    private val _appliedShiftDurations = MutableStateFlow<List<AvailableShiftDurationFilterDto>>(emptyList())

    private val _appliedLogisticGroupIds = MutableStateFlow<List<String>>(emptyList())

    private val _totalShiftsState = MutableStateFlow<ShiftSelectionV2FiltersState.ApplyButtonState>(
        ShiftSelectionV2FiltersState.ApplyButtonState.Loading
    )
    val totalShiftsState: StateFlow<ShiftSelectionV2FiltersState.ApplyButtonState> = _totalShiftsState.asStateFlow()

    /**
     * This is started eagerly so that .value always holds the current applied filters.
     * performAvailableShiftsRequest and hasFiltersChanges read it synchronously. Until combine
     * first emits, the value is an empty ShiftSelectionV2ActiveFilters.
     */
    private val _activeFilters: StateFlow<ShiftSelectionV2ActiveFilters> = combine(
        _shiftDateFilterState,
        _appliedShiftDurations,
        _appliedLogisticGroupIds
    ) { dateState, shiftDurations, logisticGroupIds ->
        ShiftSelectionV2ActiveFilters(
            findSelectedShiftType(dateState.shiftTypes),
            shiftDurations,
            dateState.selectedDate,
            logisticGroupIds
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ShiftSelectionV2ActiveFilters()
    )

    val state: StateFlow<ShiftSelectionV2UiState> = combine(
        _calendarWeeks,
        _shiftDateFilterState,
        shiftsPagingState,
        _activeFilters,
        stateFactory::create
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ShiftSelectionV2UiState()
    )

    private val _cancelShiftLoadingState = MutableStateFlow(false)
    val cancelShiftLoadingState: Flow<Boolean> = _cancelShiftLoadingState.asStateFlow()

    private val _selectShiftButtonState = MutableStateFlow<ButtonState>(
        ButtonState.Enabled(resources.selectShiftButtonText())
    )
    val selectShiftButtonState: Flow<ButtonState> = _selectShiftButtonState.asStateFlow()

    private val _pickShiftEventFlow = MutableEventFlow<ShiftPresentation>()
    val pickShiftEventFlow: EventFlow<ShiftPresentation> = _pickShiftEventFlow

    private val _cancelThroughSupportEventFlow = MutableEventFlow<Unit>()
    val cancelThroughSupportEventFlow: EventFlow<Unit> = _cancelThroughSupportEventFlow

    private val _requestCancelEventFlow = MutableEventFlow<ShiftCancellationDialogData>()
    val requestCancelEventFlow: EventFlow<ShiftCancellationDialogData> = _requestCancelEventFlow

    private val _cancelShiftEventFlow = MutableEventFlow<ShiftCancellationConfirmData>()
    val cancelShiftEventFlow: EventFlow<ShiftCancellationConfirmData> = _cancelShiftEventFlow

    /**
     * This has no replay, so details emitted while the UI is not collecting are lost.
     */
    private val _openDetailsEventFlow = MutableSharedFlow<ShiftDetailsBottomSheetData>()
    val openDetailsEventFlow: SharedFlow<ShiftDetailsBottomSheetData> = _openDetailsEventFlow.asSharedFlow()

    private val _shiftSelectedEventFlow = MutableEventFlow<Unit>()
    val shiftSelectedEventFlow: EventFlow<Unit> = _shiftSelectedEventFlow

    private val _priorityDialogEventsFlow = MutableEventFlow<PriorityShiftsDialogData>()
    val priorityDialogEventsFlow: EventFlow<PriorityShiftsDialogData> = _priorityDialogEventsFlow

    private val _pickShiftErrorEventFlow = MutableEventFlow<PickShift422ErrorDto>()
    val pickShiftErrorEventFlow: EventFlow<PickShift422ErrorDto> = _pickShiftErrorEventFlow

    /**
     * This has no replay. A map click emitted with no collector is dropped, although the draft
     * selection is still updated.
     */
    private val _regionsChannel = MutableSharedFlow<ShiftSelectionV2LogisticGroup>()
    val regionsChannel: SharedFlow<ShiftSelectionV2LogisticGroup> = _regionsChannel

    private val _showRegionsDialogState = MutableStateFlow(false)
    val showRegionsDialogState: StateFlow<Boolean> = _showRegionsDialogState.asStateFlow()

    private val _regionsChannelFilter = MutableSharedFlow<Boolean>()
    val regionsChannelFilter: SharedFlow<Boolean> = _regionsChannelFilter.asSharedFlow()

    // Group ids selected in the regions picker before they are confirmed
    private val _selectedGroupIdsState = MutableStateFlow<Set<String>>(emptySet())

    private val _logisticGroupsStateFilter = MutableStateFlow<LogisticGroupsState>(LogisticGroupsState.Idle)

    /**
     * The draft picker selection is laid over the loaded groups, so isSelected here reflects
     * _selectedGroupIdsState and not the groups' stored flag. This flow is started lazily, so
     * .value stays Loading until the first collector subscribes.
     */
    val logisticGroupsUiState: StateFlow<LogisticGroupsState> = combine(
        _logisticGroupsStateFilter,
        _selectedGroupIdsState
    ) { groupsState, selectedGroupIds ->
        if (groupsState is LogisticGroupsState.Loaded) {
            LogisticGroupsState.Loaded(
                groupsState.groups.map { group -> group.copy(isSelected = group.id in selectedGroupIds) }
            )
        } else {
            groupsState
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        LogisticGroupsState.Loading
    )

    /**
     * Started lazily, but subscribeOnFiltersChange collects it from init, so it runs from
     * construction. Groups count as an empty list in every state except Loaded.
     */
    val filtersState: StateFlow<ShiftSelectionV2FiltersState> = combine(
        _shiftDurationsState,
        _logisticGroupsStateFilter.map { groupsState ->
            (groupsState as? LogisticGroupsState.Loaded)?.groups ?: emptyList()
        }
    ) { shiftDurations, logisticGroups ->
        filtersStateFactory.create(shiftDurations, logisticGroups)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        ShiftSelectionV2FiltersState.empty()
    )

    /**
     * Order matters. The subscriptions drop the value already present when they subscribe, so the
     * initial shift-type request is made here explicitly.
     */
    init {
        fillCalendarWeeks()
        requestShiftTypes()
        loadShiftDurations()
        subscribeOnDateChange()
        subscribeOnFiltersChange()
        subscribeOnScreenChange()
    }

    private fun buildScheduleInfoRu(): ShiftsScheduleInfo {
        val firstParagraph = config.getString("fod_13003_shifts_schedule_info_p1_ru") ?: ""
        val secondParagraph = config.getString("fod_13003_shifts_schedule_info_p2_ru") ?: ""
        return ShiftsScheduleInfo(true, firstParagraph, secondParagraph)
    }

    private fun buildScheduleInfoUz(): ShiftsScheduleInfo {
        val firstParagraph = config.getString("fod_13003_shifts_schedule_info_p1_uz") ?: ""
        val secondParagraph = config.getString("fod_13003_shifts_schedule_info_p2_uz") ?: ""
        return ShiftsScheduleInfo(false, firstParagraph, secondParagraph)
    }

    /**
     * Only a Loaded state skips the request. Idle, Loading and Error all start a new fetch, which
     * is how retry works.
     */
    private fun fetchRegionsIfNeed() {
        viewModelScope.launch {
            if (_logisticGroupsStateFilter.value is LogisticGroupsState.Loaded) return@launch

            _logisticGroupsStateFilter.value = LogisticGroupsState.Loading
            getLogisticGroupsUseCase()
                .map { groups -> groups.map { mapLogisticGroup(it) } }
                .onSuccess { data ->
                    _logisticGroupsStateFilter.value = LogisticGroupsState.Loaded(data)
                }
                .onFailure {
                    _logisticGroupsStateFilter.value = LogisticGroupsState.Error
                    logger.logThrowable(it)
                }
        }
    }

    /**
     * The total is counted for the draft durations and groups being edited on the filters screen.
     * The date and shift type still come from the applied filters.
     */
    private suspend fun fetchTotalAndUpdateButton() {
        val selectedDurations = _shiftDurationsState.value
            .filter { it.isSelected }
            .map { AvailableShiftDurationFilterDto(it.from, it.to) }

        val selectedGroups = (_logisticGroupsStateFilter.value as? LogisticGroupsState.Loaded)
            ?.groups
            ?.filter { it.isSelected }
            ?.map { it.id }
            ?: emptyList()

        // Only the total is used, so offset 0 with a normal page is enough.
        performAvailableShiftsRequest(0L, pageSize, selectedDurations, selectedGroups)
            .onSuccess { availableShifts ->
                val total = availableShifts.total
                // A total of zero shows the "no shifts" text with the button disabled. toInt
                // narrows the Long total.
                _totalShiftsState.value = if (total == 0L) {
                    ShiftSelectionV2FiltersState.ApplyButtonState.Content(resources.noShiftsText(), false)
                } else {
                    ShiftSelectionV2FiltersState.ApplyButtonState.Content(resources.showShiftsText(total.toInt()))
                }
            }
            .onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // Other failures fall back to the default text so the button does not stay in
                // Loading. Cancellation is rethrown above so coroutine cancellation still
                // propagates instead of being logged.
                logger.logThrowable(throwable)
                _totalShiftsState.value =
                    ShiftSelectionV2FiltersState.ApplyButtonState.Content(resources.showShiftsDefaultText())
            }
    }

    private fun fillCalendarWeeks() {
        viewModelScope.launch {
            val weeks = ShiftSelectionDateUtils.buildCalendarWeeks(LocalDate.now().plusWeeks(2L))
            _calendarWeeks.value = weeks
        }
    }

    private fun openShiftDetailsBottomSheet() {
        viewModelScope.launch {
            val shiftDetailsInfo = if (AppLocale.isUzbek()) {
                buildScheduleInfoUz()
            } else {
                buildScheduleInfoRu()
            }
            _shiftDetailsBottomSheetState.emit(shiftDetailsInfo)
        }
    }

    private fun findSelectedShiftType(shiftFilters: List<ShiftSelectionV2ShiftTypeFilter>): ShiftSelectionV2ShiftTypeId? {
        return shiftFilters.firstOrNull { it.isSelected }?.id
    }

    /**
     * This adapts a paging request to the helper. getOrThrow turns a failed Result into an
     * exception for the helper to handle. The next key is always null.
     */
    private suspend fun performAvailableShiftsRequest(bounds: PagedDataBounds) =
        performAvailableShiftsRequest(bounds.offset, bounds.limit)
            .map { shifts ->
                PagedData(shifts.items, null, ShiftsPageInfo(shifts.isShiftPriority))
            }
            .getOrThrow()

    /**
     * Null arguments fall back to the applied filters. An empty list is not null, so it overrides
     * them and means no filter of that kind.
     */
    private suspend fun performAvailableShiftsRequest(
        offset: Long,
        limit: Long,
        shiftDurations: List<AvailableShiftDurationFilterDto>? = null,
        logisticGroupIds: List<String>? = null
    ): Result<GetAppAvailableShiftsResponseV3Dto> {
        val filterState = _activeFilters.value
        // This is a when expression, so a new shift type id needs a mapping here. No selected type
        // (null) requests shifts of every type.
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

    private fun reloadData() {
        viewModelScope.launch {
            pagingHelper.reload()
        }
    }

    /**
     * The shift types are fetched for the currently applied date, durations and groups. On failure
     * the old list is kept.
     */
    private fun requestShiftTypes() {
        viewModelScope.launch {
            val currentFilters = _activeFilters.value
            getAvailableShiftsFiltersUseCase.fetchFilters(
                date = currentFilters.date,
                shiftDurations = currentFilters.shiftDurations,
                logisticGroupIds = currentFilters.logisticGroupIds
            ).onSuccess { filters ->
                val shiftTypeId = findSelectedShiftType(_shiftDateFilterState.value.shiftTypes)
                // The selected id is read before the list is replaced so it can be passed through
                // and compared afterwards.
                _shiftDateFilterState.value = _shiftDateFilterState.value.copy(
                    shiftTypes = filters.toShiftTypeFilters(shiftTypeId)
                )
                // The previously selected shift type may be gone for the new date
                if (shiftTypeId != findSelectedShiftType(_shiftDateFilterState.value.shiftTypes)) {
                    reloadData()
                }
            }.onFailure(logger::logThrowable)
        }
    }

    /**
     * This seeds the picker's draft set from the groups' stored selection. When the groups are not
     * loaded, the set is empty.
     */
    private fun updateSelectedGroupIds() {
        _selectedGroupIdsState.value = (_logisticGroupsStateFilter.value as? LogisticGroupsState.Loaded)
            ?.groups
            ?.filter { it.isSelected }
            ?.map { it.id }
            ?.toSet() ?: emptySet()
    }

    /**
     * drop(1) skips the value a StateFlow replays on subscription, so only later changes act. Any
     * change to the date, shift type, durations or groups reloads the list.
     */
    private fun subscribeOnDateChange() {
        viewModelScope.launch {
            _activeFilters
                .drop(1)
                .onEach { reloadData() }
                .launchIn(this)
            // Shift types are refetched only when the date changes. distinctUntilChanged comes
            // before drop(1) so changes to other fields do not count, and the starting date is
            // skipped.
            _activeFilters
                .map { it.date }
                .distinctUntilChanged()
                .drop(1)
                .onEach { requestShiftTypes() }
                .launchIn(this)
        }
    }

    /**
     * onEach runs sequentially. While a total is being fetched, newer filter states are conflated
     * by the StateFlow and handled afterwards. With no changes, the default text is shown without
     * a request.
     */
    private fun subscribeOnFiltersChange() {
        viewModelScope.launch {
            filtersState
                .map { filters -> hasFiltersChanges(filters) }
                .onEach { hasChanges ->
                    if (hasChanges) {
                        _totalShiftsState.value = ShiftSelectionV2FiltersState.ApplyButtonState.Loading
                        fetchTotalAndUpdateButton()
                    } else {
                        _totalShiftsState.value =
                            ShiftSelectionV2FiltersState.ApplyButtonState.Content(resources.showShiftsDefaultText())
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * StateFlow only emits on change, so setting FILTERS repeatedly fetches at most once per entry
     * to the screen.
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
     * The map holds id to new selection. Ids missing from the list are ignored. Groups not in the
     * map are kept unless resetRestGroups is set, in which case they are deselected. Example: a
     * and b selected, map {c: true} with reset gives a off, b off, c on. This does nothing unless
     * the groups are Loaded.
     */
    private fun toggleLogisticGroups(
        groups: Map<String, Boolean>,
        resetRestGroups: Boolean = false
    ) {
        viewModelScope.launch {
            val currentState = _logisticGroupsStateFilter.value as? LogisticGroupsState.Loaded ?: return@launch
            val updatedGroups = currentState.groups.map { group ->
                if (groups.containsKey(group.id)) {
                    group.copy(isSelected = groups[group.id] ?: false)
                } else {
                    group.takeIf { !resetRestGroups } ?: group.copy(isSelected = false)
                }
            }
            _logisticGroupsStateFilter.value = LogisticGroupsState.Loaded(updatedGroups)
        }
    }

    private fun hasFiltersChanges(filtersState: ShiftSelectionV2FiltersState): Boolean {
        // Durations are matched by both from and to. A duration counts as changed when its draft
        // flag differs from whether it is applied.
        val appliedDurations = _activeFilters.value.shiftDurations
        val hasDurationChanges = filtersState.shiftDurations.any { duration ->
            val isApplied = appliedDurations.any { it.from == duration.from && it.to == duration.to }
            isApplied != duration.isSelected
        }
        if (hasDurationChanges) return true

        val appliedGroupIds = _activeFilters.value.logisticGroupIds
        if (appliedGroupIds.size != filtersState.logisticGroups.size) return true
        return filtersState.logisticGroups.any { group -> group.isSelected != appliedGroupIds.contains(group.id) }
    }

    /**
     * The durations come from the app config. A missing config or list leaves no duration filters.
     */
    private fun loadShiftDurations() {
        viewModelScope.launch {
            val availableShiftDurationFilters =
                config.getAppConfig()?.additionalSettings?.availableShiftDurationFilters ?: emptyList()
            _shiftDurationsState.value = availableShiftDurationFilters.map { it.toShiftDuration() }
        }
    }

    /**
     * New groups always start unselected. The selection is applied afterwards through
     * toggleLogisticGroups.
     */
    private fun mapLogisticGroup(group: LogisticGroupsResponseDto): ShiftSelectionV2LogisticGroup {
        val polygon = Polygon(
            group.polygon.map { LatLng(it.latitude.toDouble(), it.longitude.toDouble()) }
        )
        return ShiftSelectionV2LogisticGroup(group.id, group.name, polygon, false)
    }

    /**
     * Only the picker's draft set changes here. The groups state is updated when the selection is
     * confirmed. Analytics receives the new selection state.
     */
    fun onShiftSelected(selectedGroup: ShiftSelectionV2LogisticGroup) {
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

    fun onRegionsDialogHide() {
        _showRegionsDialogState.value = false
    }

    fun onRetryRegionsClick() {
        fetchRegionsIfNeed()
    }

    /**
     * resetRestGroups makes the draft set authoritative. An empty set deselects every group. This
     * updates the filters screen only; the list changes after apply.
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
     * The UI state is read so that isSelected reflects the draft. When polygons overlap, the first
     * matching group wins. A point outside every polygon does nothing.
     */
    fun onMapClick(point: LatLng) {
        viewModelScope.launch {
            val currentGroups = (logisticGroupsUiState.value as? LogisticGroupsState.Loaded)?.groups ?: return@launch
            val clickedGroup = currentGroups.firstOrNull { group ->
                GeoPolygonUtils.isPointInside(point, group.polygon)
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
            // The emitted group carries its selection from before the toggle.
            _regionsChannel.emit(clickedGroup)
        }
    }

    fun onHideCancelOnlyThroughSupportInfo() {
        _showCancelOnlyThroughSupportState.value = false
    }

    /**
     * The draft set is seeded before the picker opens so it starts from the current selection.
     */
    fun onPickFromListClick() {
        viewModelScope.launch {
            updateSelectedGroupIds()
            _regionsChannelFilter.emit(true)
            fetchRegionsIfNeed()
        }
    }

    fun onPickOnMapClick() {
        viewModelScope.launch {
            updateSelectedGroupIds()
            _showRegionsDialogState.value = true
            fetchRegionsIfNeed()
        }
    }

    /**
     * A filter chip click always deselects the group. It never selects one.
     */
    fun onLogisticGroupFilterClick(group: ShiftSelectionV2LogisticGroup) {
        shiftSelectionAnalytics.trackLogisticGroupClick(
            group,
            ShiftSelectionAnalytics.LogisticGroupScreen.FILTERS,
            false
        )
        toggleLogisticGroups(mapOf(group.id to false))
    }

    fun onRequestCancelShiftSelectionClick(cancellationInfo: ShiftPresentation.CancellationInfo.CancellationDialog) {
        viewModelScope.launch {
            _requestCancelEventFlow.emitData(ShiftCancellationDialogData(cancellationInfo))
        }
    }

    fun onRequestPickShiftClick(shift: ShiftPresentation) {
        viewModelScope.launch {
            _pickShiftEventFlow.emitData(shift)
        }
    }

    /**
     * The button shows Loading for the whole request and is re-enabled afterwards whatever the
     * outcome.
     */
    fun onSelectShiftClick(selectShiftDialogData: SelectShiftDialogData) {
        viewModelScope.launch {
            _selectShiftButtonState.emit(ButtonState.Loading)
            logisticsCouriersApi.pickShift(
                selectShiftDialogData.shiftId,
                PickShiftRequestDto(selectShiftDialogData.requestParameter)
            ).fold(
                onSuccess = {
                    _shiftSelectedEventFlow.emitData(Unit)
                    reloadData()
                },
                errorHandlers = *arrayOf(
                    ErrorHandler.ForCode(422, PickShift422ErrorDto::class) { error ->
                        _pickShiftErrorEventFlow.emitData(error)
                    }
                ),
                onError = { throwable ->
                    logger.logThrowable(throwable)
                }
            )
            _selectShiftButtonState.emit(ButtonState.Enabled(resources.selectShiftButtonText()))
        }
    }

    /**
     * Analytics receives the new selection state. The duration to toggle is matched by both from
     * and to.
     */
    fun onShiftDurationClick(shiftDuration: ShiftSelectionV2FiltersState.ShiftDuration) {
        viewModelScope.launch {
            shiftSelectionAnalytics.trackShiftDurationClick(
                shiftDuration.from,
                shiftDuration.to,
                !shiftDuration.isSelected
            )
            _shiftDurationsState.value = _shiftDurationsState.value.map { duration ->
                if (shiftDuration.to == duration.to && shiftDuration.from == duration.from) {
                    duration.copy(isSelected = !duration.isSelected)
                } else {
                    duration
                }
            }
        }
    }

    fun onShiftTypeClick(type: ShiftType) {
        when (type) {
            ShiftType.HIGH_RATE -> _showPriorityShiftsBottomSheet.value = true
            ShiftType.FLEXIBLE -> _isBottomSheetFlexibleShiftVisible.value = true
        }
    }

    fun onChipClick(chip: ShiftChip) {
        when (chip) {
            ShiftChip.Flexible -> {
                _isBottomSheetFlexibleShiftVisible.value = true
            }
            is ShiftChip.Link -> {
                navigator.openLink(chip.link)
            }
            is ShiftChip.CancelOnlyThroughSupport -> {
                _showCancelOnlyThroughSupportState.value = true
            }
        }
    }

    fun onShiftShowDetailsClick(shift: ShiftItem) {
        viewModelScope.launch {
            val shiftTariffDetails = shift.dto.tariff.details.map {
                TariffDetailItem.create(it.title, it.value, it.hint)
            }

            val shiftDetailsBottomSheet = ShiftDetailsBottomSheetData(
                shiftTariffDetails,
                availableShiftsConverter.formatTime(shift.dto.startAt),
                availableShiftsConverter.formatTime(shift.dto.endAt),
                shift.dto.startingPoint.title,
                shift.presentation.status,
                shift.presentation
            )

            _openDetailsEventFlow.emit(shiftDetailsBottomSheet)
        }
    }

    fun onShiftsPriorityClick() {
        val shiftsPriority = state.value.shiftsPriority as ShiftSelectionV2UiState.ShiftsPriority.Available?
        val isPriorityShifts = shiftsPriority != null && shiftsPriority.isEnabled
        viewModelScope.launch {
            _priorityDialogEventsFlow.emitData(
                PriorityShiftsDialogData(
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
     * Draft selections are copied into the applied flows. _activeFilters then changes, and that
     * triggers the list reload.
     */
    fun onApplyFiltersButtonClick() {
        viewModelScope.launch {
            shiftSelectionAnalytics.trackApplyFiltersClick()
            _appliedShiftDurations.value = _shiftDurationsState.value
                .filter { it.isSelected }
                .map { AvailableShiftDurationFilterDto(it.from, it.to) }
            _appliedLogisticGroupIds.value = (_logisticGroupsStateFilter.value as? LogisticGroupsState.Loaded)
                ?.groups
                ?.filter { it.isSelected }
                ?.map { it.id }
                ?: emptyList()
            _screenState.value = ShiftSelectionV2Screen.SHIFT_LIST
        }
    }

    /**
     * Leaving the filters screen without applying keeps the drafts but leaves the applied filters
     * unchanged.
     */
    fun onBackClick() {
        if (_screenState.value == ShiftSelectionV2Screen.SHIFT_LIST) {
            navigator.back()
        } else {
            _screenState.value = ShiftSelectionV2Screen.SHIFT_LIST
        }
    }

    fun onCanCancelShiftOnlyThroughSupportClick() {
        viewModelScope.launch {
            _cancelThroughSupportEventFlow.emitData(Unit)
            navigator.openSupport()
        }
    }

    fun onCancelShiftClick(shiftCancellationDialogData: ShiftCancellationDialogData) {
        viewModelScope.launch {
            val dialogData = ShiftCancellationConfirmData(
                shiftCancellationDialogData.cancellationDialog.shiftId,
                shiftCancellationDialogData.cancellationDialog.shiftType == ShiftType.FLEXIBLE
            )
            _cancelShiftEventFlow.emitData(dialogData)
        }
    }

    /**
     * The loading flag is cleared whether the cancel succeeds or fails. Only success reloads the
     * list.
     */
    fun onCancelShiftConfirm(dialogData: ShiftCancellationConfirmData) {
        viewModelScope.launch {
            _cancelShiftLoadingState.emit(true)
            logisticsCouriersApi.cancelShift(dialogData.shiftId).fold(
                onSuccess = {
                    reloadData()
                },
                onError = { throwable ->
                    logger.logThrowable(throwable)
                }
            )
            _cancelShiftLoadingState.emit(false)
        }
    }

    /**
     * Only the drafts are cleared. The applied filters stay until apply. Groups that were never
     * loaded reset to Idle so the next visit fetches them.
     */
    fun onClearFiltersButtonClick() {
        viewModelScope.launch {
            _shiftDurationsState.value = _shiftDurationsState.value.map { duration ->
                duration.copy(isSelected = false)
            }
            val groups = (_logisticGroupsStateFilter.value as? LogisticGroupsState.Loaded)?.groups
            _logisticGroupsStateFilter.value = if (groups != null) {
                LogisticGroupsState.Loaded(groups.map { it.copy(isSelected = false) })
            } else {
                LogisticGroupsState.Idle
            }
        }
    }

    /**
     * A new date clears the shift type selection. Both the list and the shift types are then
     * reloaded through subscribeOnDateChange.
     */
    fun onDateClick(date: ShiftSelectionV2Date) {
        shiftSelectionAnalytics.trackDateClick(date.date)
        _shiftDateFilterState.value = ShiftSelectionV2DateState(
            date.date,
            _shiftDateFilterState.value.shiftTypes.map { shiftType -> shiftType.copy(isSelected = false) }
        )
    }

    fun onErrorRefreshClick() {
        viewModelScope.launch {
            pagingHelper.reload()
        }
    }

    /**
     * This is single choice with toggle-off. Clicking the selected type deselects everything, and
     * clicking another type selects only that one.
     */
    fun onFilterClick(filterItem: ShiftSelectionV2UiState.FilterItem) {
        viewModelScope.launch {
            val dateState = _shiftDateFilterState.value
            _shiftDateFilterState.value = dateState.copy(
                shiftTypes = dateState.shiftTypes.map { shiftType ->
                    shiftType.copy(isSelected = shiftType.id == filterItem.shiftTypeId && !shiftType.isSelected)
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

    fun onShiftsInfoClick() {
        shiftSelectionAnalytics.trackShiftsInfoClick()
        openShiftDetailsBottomSheet()
    }

    /**
     * A last index of -1 is taken to mean no visible items and is ignored.
     */
    fun onItemsVisibilityChanged(firstVisibleItem: Int, lastVisibleItem: Int) {
        if (lastVisibleItem == -1) return
        viewModelScope.launch {
            pagingHelper.onVisibleItemsChanged(
                { firstVisibleItem },
                { lastVisibleItem }
            )
        }
    }
}
