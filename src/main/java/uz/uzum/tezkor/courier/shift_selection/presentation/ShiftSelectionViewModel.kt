/*
 * Drives the courier shift-selection screen. It loads available shifts page by page from the
 * logistics API, filtered by the chosen starting point and shift-type filter, and exposes them
 * with loading, UI and filter state. Each user action becomes a one-shot event that the view turns
 * into a dialog or sheet, or becomes a callback to the navigator. startingPoint and filtersState
 * are shared state that the paging loader reads on every page load, so after either changes,
 * reloadData must run for the list to match. setStartingPoint resets the list and refetches which
 * filters are available; onFilterSelect reloads after changing the selection.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import locale.AppLanguage
import app.courier.logging.Logger
import app.courier.home.ConfigSnapshot
import app.shift.details.ShiftDetailsItem
import uikit.ShiftUiState
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.PickShift422ErrorDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.PickShiftRequestDto
import uz.uzum.tezkor.courier.network.HttpErrorHandler
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionCallbacks
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionInfoHandler
import uz.uzum.tezkor.courier.shift_selection.domain.GetAvailableShiftsFiltersUseCase
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus
import uz.uzum.tezkor.courier.shift_ui.ShiftType
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppAvailableShiftsResponseV3Dto
import uz.uzum.tezkor.data_paging.DataPagingHelper
import uz.uzum.tezkor.data_paging.PageResult
import uz.uzum.tezkor.data_paging.PagingErrorListener
import uz.uzum.tezkor.data_paging.PagingItemMapper
import uz.uzum.tezkor.data_paging.PagingLoader
import uz.uzum.tezkor.data_paging.PagingItem

class ShiftSelectionViewModel(
    private val navigator: ShiftSelectionCallbacks,
    internal val resources: ShiftSelectionStrings,
    internal val logisticsCouriersApi: LogisticsCouriersApi,
    internal val availableShiftsConverter: AvailableShiftsConverter,
    internal val analyticsReporter: AnalyticsEventSink,
    private val getAvailableShiftsFiltersUseCase: GetAvailableShiftsFiltersUseCase,
    private val config: ConfigSnapshot,
    private val shiftsScheduleAnalytics: ShiftSelectionInfoHandler
) : ViewModel() {

    /**
     * Null means no starting point, and the API query then carries no starting point id. It is
     * written only by setStartingPoint, which reloads right after, so the list never keeps pages
     * fetched for an older point.
     */
    internal var startingPoint: SelectedStartingPoint? = null
        private set
    internal val logger = Logger.create("ShiftSelectionViewModel")

    /**
     * Carries the current starting point id at the moment of the click, or null when none is set.
     */
    private val filterClickEvent = MutableEventFlow<OpenStartingPointSelectionDialogRequest>()
    internal fun getFilterClickEvent(): EventFlow<OpenStartingPointSelectionDialogRequest> = filterClickEvent

    /**
     * The loader runs on every page load, so each page request reads the current startingPoint
     * and filter selection rather than the values at construction time. The whole page comes in
     * one response with no total; unknown errors are rethrown rather than mapped to a page, so
     * failures leave getData and reach the error listener instead of showing as an empty list.
     */
    private val dataPagingHelper = DataPagingHelper(
        PagingLoader { params ->
            logisticsCouriersApi.getAppV3AvailableShifts(
                limit = params.count,
                offset = params.offset,
                startingPoint = startingPoint?.id,
                shiftType = getShiftType(filtersState.value),
            ).fold(
                `200` = { dto: GetAppAvailableShiftsResponseV3Dto ->
                    PageResult(dto.items, null, ShiftsPageInfo(dto.isShiftPriority))
                },
                unknownError = { e -> throw e },
            )
        },
        PagingItemMapper { sourceItem, loadIndex -> availableShiftsConverter.toPresentation(sourceItem, loadIndex) },
        PagingErrorListener(logger::logThrowable),
        config.getLong("available_shifts_page_size") ?: 100L
    )

    /**
     * The helper's paged list; it changes when reloadData, reloadFailedPage or visible-range
     * updates make the helper load.
     */
    private val shiftsFlow = dataPagingHelper.data
    fun getShiftsFlow() = shiftsFlow

    /**
     * Starts at false and is raised only around the deleteShift call in onCancelShiftConfirm.
     */
    private val loadingState = ReplayValueFlow(initialValue = false)
    fun getLoadingStateFlow(): Flow<Boolean> = loadingState

    /**
     * Switches to Loading only while pickShift runs, and is set back to Default with the same
     * title once the call's result has been handled.
     */
    private val uiState = ReplayValueFlow<ShiftUiState>(
        ShiftUiState.Default(resources.shiftSelectionTitle)
    )
    fun getUiStateView(): Flow<ShiftUiState> = uiState

    internal val errorEvent = MutableEventFlow<Throwable>()
    fun getErrorEvent(): EventFlow<Throwable> = errorEvent

    internal val cancelOnlyThroughSupportEvent = MutableEventFlow<Unit>()
    fun getCancelOnlyThroughSupportEvent(): EventFlow<Unit> = cancelOnlyThroughSupportEvent

    private val cancelShiftDialogEvent = MutableEventFlow<CancellationDialogData>()
    fun getCancelShiftDialogEvent(): EventFlow<CancellationDialogData> = cancelShiftDialogEvent

    private val cancelShiftConfirmationEvent = MutableEventFlow<ShiftCancellationConfirmationDialogData>()
    fun getCancelShiftConfirmationEvent(): EventFlow<ShiftCancellationConfirmationDialogData> =
        cancelShiftConfirmationEvent

    private val shiftDetailsEvent = MutableEventFlow<ShiftDetailsBottomSheetData>()
    fun getShiftDetailsEvent(): EventFlow<ShiftDetailsBottomSheetData> = shiftDetailsEvent

    /**
     * A MutableSharedFlow with default settings has no replay and no buffer, so emit waits for the
     * current collectors, and a value emitted while nothing collects is lost.
     */
    private val shiftsScheduleEvent = MutableSharedFlow<ShiftsScheduleBottomSheetData>()
    private val shiftsScheduleFlow = shiftsScheduleEvent.asSharedFlow()
    fun getShiftsScheduleEvent(): SharedFlow<ShiftsScheduleBottomSheetData> = shiftsScheduleFlow

    private var shiftsScheduleBottomSheetData: ShiftsScheduleBottomSheetData =
        ShiftsScheduleBottomSheetData(russianLang = false, paragraph1 = "", paragraph2 = "")

    private val pickShiftRequestEvent = MutableEventFlow<ShiftPresentation>()
    fun getPickShiftRequestEvent(): EventFlow<ShiftPresentation> = pickShiftRequestEvent

    private val shiftsPriorityEvent = MutableEventFlow<ShiftPriorityDialogData>()
    fun getShiftsPriorityEvent(): EventFlow<ShiftPriorityDialogData> = shiftsPriorityEvent

    private val pickShiftErrorEvent = MutableEventFlow<PickShift422ErrorDto>()
    fun getPickShiftErrorEvent(): EventFlow<PickShift422ErrorDto> = pickShiftErrorEvent

    /**
     * Starts with ALL_SHIFTS selected. requestFilters rebuilds the map when filters are fetched,
     * onFilterSelect changes the selection, and the paging loader turns the current value into the
     * API shiftType.
     */
    private val filtersState =
        MutableStateFlow(
            ShiftFilterStateMapper.createFilterStates(
                selectedId = ShiftFilterId.ALL_SHIFTS
            )
        )
    private val filters = filtersState.asStateFlow()

    fun getFiltersFlow(): StateFlow<Map<ShiftFilterId, ShiftFilterState>> = filters

    /**
     * Emitted only by onChipClick for the Flexible chip; like the other plain shared flows here,
     * it is lost when nothing collects.
     */
    internal val bonusDetailsEvent = MutableSharedFlow<Unit>()
    private val bonusDetailsFlow = bonusDetailsEvent.asSharedFlow()
    fun getBonusDetailsEvent(): SharedFlow<Unit> = bonusDetailsFlow

    /**
     * Emitted only after pickShift succeeds; this class does not reload the list on that path.
     */
    private val shiftPickedEvent = MutableSharedFlow<Unit>()
    private val shiftPickedFlow = shiftPickedEvent.asSharedFlow()
    fun getShiftPickedEvent(): SharedFlow<Unit> = shiftPickedFlow

    /**
     * Fetches which filters exist for the current starting point and rebuilds the map, keeping the
     * old selection when possible. Failures are only logged, so the old map stays and
     * onRetryFiltersClick can try again.
     */
    private fun requestFilters() {
        viewModelScope.launch {
            getAvailableShiftsFiltersUseCase.fetchFilters(startingPoint?.id)
                .onSuccess { filters ->
                    val selectedId = resolveFilterId(getFiltersFlow().value)
                    filtersState.value = ShiftFilterStateMapper.createFilterStates(
                        selectedId,
                        flexibleSlotVisible = filters.hasFlexible,
                        withBonusesVisible = filters.hasWithBonuses,
                        moreOrdersVisible = filters.hasMoreOrders,
                    )
                    // The previously selected filter may have disappeared from the new set
                    if (selectedId != resolveFilterId(getFiltersFlow().value)) {
                        // Example: MORE_ORDERS was selected, and the rebuilt map marks nothing
                        // selected, so resolveFilterId now yields ALL_SHIFTS. The two ids differ,
                        // so the list is reloaded with the new shift type. When the id is
                        // unchanged, no extra reload happens.
                        reloadData()
                    }
                }.onFailure { throwable ->
                    logger.logThrowable(throwable)
                }
        }
    }

    private fun loadRussianScheduleInfo(): ShiftsScheduleBottomSheetData =
        ShiftsScheduleBottomSheetData(
            russianLang = true,
            paragraph1 = config.getString("fod_13003_shifts_schedule_info_p1_ru") ?: "",
            paragraph2 = config.getString("fod_13003_shifts_schedule_info_p2_ru") ?: ""
        )

    private fun loadUzbekScheduleInfo(): ShiftsScheduleBottomSheetData =
        ShiftsScheduleBottomSheetData(
            russianLang = false,
            paragraph1 = config.getString("fod_13003_shifts_schedule_info_p1_uz") ?: "",
            paragraph2 = config.getString("fod_13003_shifts_schedule_info_p2_uz") ?: ""
        )

    /**
     * Returns the selected filter id, or defaultId when no entry is selected or the map is empty.
     */
    private fun resolveFilterId(
        shiftFilters: Map<ShiftFilterId, ShiftFilterState>,
        defaultId: ShiftFilterId = ShiftFilterId.ALL_SHIFTS
    ): ShiftFilterId = findSelectedFilterId(shiftFilters) ?: defaultId

    /**
     * Takes the first selected entry in the map's iteration order, so if several were marked
     * selected, only the first counts; an empty map gives null.
     */
    private fun findSelectedFilterId(shiftFilters: Map<ShiftFilterId, ShiftFilterState>): ShiftFilterId? =
        shiftFilters.entries.firstOrNull { it.value.selected }?.key

    /**
     * Returns the shiftType for the API query. Null leaves the query unfiltered, so no selection
     * and ALL_SHIFTS load the same list.
     */
    internal fun getShiftType(
        shiftFilters: Map<ShiftFilterId, ShiftFilterState>
    ): LogisticsCouriersApi.ShiftType_getAppV3AvailableShifts? =
        when (findSelectedFilterId(shiftFilters)) {
            null -> null
            ShiftFilterId.ALL_SHIFTS -> null
            ShiftFilterId.FLEXIBLE_SLOT -> LogisticsCouriersApi.ShiftType_getAppV3AvailableShifts.FLEXIBLE
            ShiftFilterId.WITH_BONUSES -> LogisticsCouriersApi.ShiftType_getAppV3AvailableShifts.BONUSES
            ShiftFilterId.MORE_ORDERS -> LogisticsCouriersApi.ShiftType_getAppV3AvailableShifts.HOT_SHIFT
        }

    /**
     * Picks the text by app language, Uzbek or otherwise Russian. Missing config keys yield empty
     * paragraphs. Returns whether the text has a first paragraph, which onShiftsScheduleClick checks.
     */
    fun refreshScheduleInfo(): Boolean {
        shiftsScheduleBottomSheetData = when {
            AppLanguage.isUzbek() -> loadUzbekScheduleInfo()
            else -> loadRussianScheduleInfo()
        }

        return shiftsScheduleBottomSheetData.hasParagraph1()
    }

    /**
     * navigator.onContinue runs in the same coroutine, only after emitData has returned.
     */
    fun onCanCancelShiftOnlyThroughSupportClick() {
        viewModelScope.launch {
            cancelOnlyThroughSupportEvent.emitData(Unit)
            navigator.onContinue()
        }
    }

    /**
     * Only builds the confirmation data and emits it; isFlexibleShift is true just when the shift
     * type is ShiftType.FLEXIBLE. No API call is made until onCancelShiftConfirm.
     */
    fun onCancelShiftClick(shiftCancellationDialogData: CancellationDialogData) {
        viewModelScope.launch {
            cancelShiftConfirmationEvent.emitData(
                ShiftCancellationConfirmationDialogData(
                    shiftId = shiftCancellationDialogData.cancellationInfo.shiftId,
                    isFlexibleShift = shiftCancellationDialogData.cancellationInfo.type == ShiftType.FLEXIBLE
                )
            )
        }
    }

    /**
     * Loading is raised before deleteShift and cleared after fold returns, whether the success
     * branch or the error branch ran.
     */
    fun onCancelShiftConfirm(dialogData: ShiftCancellationConfirmationDialogData) {
        viewModelScope.launch {
            loadingState.emit(true)

            logisticsCouriersApi.deleteShift(dialogData.shiftId).fold(
                onSuccess = {
                    onCancelShiftConfirmCompleted()
                },
                onError = { error ->
                    onCancelShiftConfirmFailed(error)
                }
            )

            loadingState.emit(false)
        }
    }

    fun onFilterClick() {
        viewModelScope.launch {
            filterClickEvent.emitData(
                OpenStartingPointSelectionDialogRequest(startingPoint?.id)
            )
        }
    }

    /**
     * updateSelection derives the new map from the current one. reloadData then resets paging, and
     * the loader reads filtersState.value on each page load, so the pages follow the new
     * selection.
     */
    fun onFilterSelect(id: ShiftFilterId) {
        viewModelScope.launch {
            filtersState.value = ShiftFilterStateMapper.updateSelection(filtersState.value, id)
        }
        reloadData()
    }

    /**
     * Passes the visible range to the paging helper, whose current bounds reloadFailedPage reuses.
     */
    fun onItemsVisibilityChanged(firstVisibleItem: PagingItem, lastVisibleItem: PagingItem) {
        viewModelScope.launch {
            dataPagingHelper.setVisibleItems(firstVisibleItem, lastVisibleItem)
        }
    }

    fun onRequestCancelShiftSelectionClick(cancellationInfo: ShiftPresentation.CancellationInfo.CancellationDialog) {
        viewModelScope.launch {
            cancelShiftDialogEvent.emitData(CancellationDialogData(cancellationInfo = cancellationInfo))
        }
    }

    /**
     * Only emits the shift; no API call is made here. The pick itself is sent by
     * onSelectShiftClick.
     */
    fun onRequestPickShiftClick(shift: ShiftPresentation) {
        viewModelScope.launch {
            pickShiftRequestEvent.emitData(shift)
        }
    }

    fun onRetryFiltersClick() {
        requestFilters()
    }

    /**
     * Exactly one outcome event fires. A 422 response goes to pickShiftErrorEvent with its typed
     * body, a success goes to shiftPickedEvent, and any other error goes to errorEvent. The UI
     * returns to Default in all three cases.
     */
    fun onSelectShiftClick(selectShiftDialogData: SelectShiftDialogData) {
        viewModelScope.launch {
            uiState.emit(ShiftUiState.Loading)

            logisticsCouriersApi.pickShift(
                selectShiftDialogData.shiftId,
                PickShiftRequestDto(selectShiftDialogData.tariffId)
            ).fold(
                // HTTP 422 carries a typed error body
                HttpErrorHandler.ForCode(422, PickShift422ErrorDto::class) { error ->
                    pickShiftErrorEvent.emitData(error)
                },
                onSuccess = {
                    shiftPickedEvent.emit(Unit)
                },
                onError = { error ->
                    errorEvent.emitData(error)
                }
            )

            uiState.emit(ShiftUiState.Default(resources.shiftSelectionTitle))
        }
    }

    fun onChipClick(chip: ShiftBonus) {
        // Only Flexible goes through a coroutine; the other chips call the navigator directly
        // on the caller's thread.
        when (chip) {
            ShiftBonus.Flexible -> {
                viewModelScope.launch {
                    bonusDetailsEvent.emit(Unit)
                }
            }

            is ShiftBonus.Bonus -> navigator.onBonusSelected(chip.bonusId)
            ShiftBonus.Hot -> navigator.onClose()
        }
    }

    /**
     * Each tariff detail becomes a ShiftDetailsItem, in the same order. The start and end times
     * are formatted by the converter, and the rest is copied from the DTO and the presentation.
     */
    fun onShiftShowDetailsClick(shift: ShiftPresentationWithDto) {
        viewModelScope.launch {
            shiftDetailsEvent.emitData(
                shift.shiftDto.tariff.details.map {
                    ShiftDetailsItem.create(it.title, it.value, it.hint)
                }.let { shiftTariffDetails ->
                    ShiftDetailsBottomSheetData(
                        tariffDetails = shiftTariffDetails,
                        startAt = availableShiftsConverter.dateTimeText(shift.shiftDto.startAt),
                        endAt = availableShiftsConverter.dateTimeText(shift.shiftDto.endAt),
                        startingPoint = shift.shiftDto.startingPoint.title,
                        status = shift.shiftPresentation.status,
                        shiftPresentation = shift.shiftPresentation
                    )
                }
            )
        }
    }

    /**
     * The title and message come straight from resources, so the dialog content does not depend on
     * any shift.
     */
    fun onShiftsPriorityClick() {
        viewModelScope.launch {
            shiftsPriorityEvent.emitData(
                ShiftPriorityDialogData(
                    title = resources.priorityHint,
                    message = resources.priorityNotice
                )
            )
        }
    }

    /**
     * Analytics is recorded before the validity check, so even dropped clicks are counted.
     */
    fun onShiftsScheduleClick() {
        shiftsScheduleAnalytics.onInfoClick()

        // Emits only when the current data has a first paragraph; otherwise the click is logged as
        // an error and dropped. The initial value has none, so clicks before refreshScheduleInfo
        // are always dropped.
        if (shiftsScheduleBottomSheetData.hasParagraph1()) {
            viewModelScope.launch {
                shiftsScheduleEvent.emit(shiftsScheduleBottomSheetData)
            }
        } else {
            logger.logThrowable(
                IllegalStateException("shiftsScheduleBottomSheetData is not valid! Skipped click. data=$shiftsScheduleBottomSheetData")
            )
        }
    }

    /**
     * The field is written before both calls so that the reload and the filter fetch use the new
     * id. requestFilters may reload once more if the selected filter changes.
     */
    fun setStartingPoint(startingPoint: SelectedStartingPoint?) {
        this.startingPoint = startingPoint
        reloadData()
        requestFilters()
    }

    /**
     * Resets the paging helper. Pages fetched after the reset read the current startingPoint and
     * filter selection through the loader.
     */
    fun reloadData() {
        viewModelScope.launch {
            dataPagingHelper.reset()
        }
    }

    /**
     * Unlike reloadData, this keeps the helper's current bounds instead of resetting, which lets a
     * failed page be fetched again.
     */
    fun reloadFailedPage() {
        viewModelScope.launch {
            dataPagingHelper.reloadDataWithCurrentBounds()
        }
    }

    /**
     * Delegates to navigator.onRetry, not onClose.
     */
    fun navigateBack() {
        navigator.onRetry()
    }
}
