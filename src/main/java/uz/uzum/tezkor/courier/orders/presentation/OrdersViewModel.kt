package uz.uzum.tezkor.courier.orders.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.component.OrderStageHandler
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import app.courier.order.OrderStageRepository
import app.courier.orderoffer.ShouldEnableLocationFlowProvider
import app.datetime.RelativeDateFormatter
import app.geo.Coordinate
import app.order.stage.OrderStageUpdater
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.ShiftActivationEventListener
import orderevents.plugin.EventStateProvider
import orders.di.FlowSource
import orders.di.FlowSourceOne
import orders.di.FlowSourceTwo
import orders.di.PostponedShiftOffers
import orders.di.PreferenceSaver
import orders.di.ShiftScreenCallbacks
import orderstage.OrderStageCallback
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.orders.analytics.OrdersActivatedShiftAnalytics
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposeStateStore
import uz.uzum.tezkor.courier.orders.dispose.domain.OrderStageDisposeOrderScreenData
import uz.uzum.tezkor.courier.orders.domain.GetCourierActionUseCase
import uz.uzum.tezkor.courier.orders.domain.OrderActionInfo
import uz.uzum.tezkor.courier.orders.domain.OrderStageInteractor
import uz.uzum.tezkor.courier.orders.domain.OrdersCountStore
import uz.uzum.tezkor.courier.orders.returntostartpoint.ReturnToStartPointCallback
import app.actions.ClickAction
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.network.noBody
import uz.uzum.tezkor.courier.orders.shiftpausedetails.ShiftPauseDetailsBottomSheetData
import uz.uzum.tezkor.courier.orders.returntostartpoint.presentation.ReturnToStartPointScreenData

/**
 * The active-shift screen's state: the current order stage read from the backend, moved on by the
 * stage screens through the callbacks this model implements. Built by
 * OrdersComponent2.OrdersViewModelFactory in its constructor order.
 */
class OrdersViewModel(
    private val configSnapshot: ConfigSnapshot,
    val navigator: ShiftScreenCallbacks,
    private val disposeStateStore: DisposeStateStore,
    val orderStageInteractor: OrderStageInteractor,
    private val orderLabelProvider: OrderLabelProvider,
    private val eventStateProvider: EventStateProvider,
    val analytics: OrdersActivatedShiftAnalytics,
    private val preferenceSaver: PreferenceSaver,
    private val postponedShiftOffers: PostponedShiftOffers,
    private val flowSourceOne: FlowSourceOne,
    private val getCourierActionUseCase: GetCourierActionUseCase,
    private val logisticsCouriersApi: LogisticsCouriersApi,
    private val courierOrdersApi: CourierOrdersApi,
    private val relativeDateFormatter: RelativeDateFormatter,
    private val ordersCountStore: OrdersCountStore,
    private val shouldEnableLocationFlow: ShouldEnableLocationFlowProvider,
    private val flowSource: FlowSource,
    private val flowSourceTwo: FlowSourceTwo,
    private val screenData: OrdersScreenData,
) : ViewModel(), OrderStageHandler, OrderStageUpdater, OrderStageRepository,
    OrderStageCallback, ReturnToStartPointCallback, ShiftActivationEventListener {

    private val _state = MutableStateFlow<OrdersViewState>(OrdersViewState.Loading)

    /** The stage the screen shows; Error when the last read failed. */
    val state: StateFlow<OrdersViewState> = _state.asStateFlow()

    private val _isVisible = MutableStateFlow(true)

    /** Whether a stage screen asked for the shift screen's chrome (tab bar) to show. */
    val isVisible: StateFlow<Boolean> = _isVisible.asStateFlow()

    /** Only the first read carries the screen's command (e.g. activate the shift on launch). */
    private var command: OrdersCommand? = screenData.command

    private var loadJob: Job? = null

    init {
        // The courier's open action is polled: once no order is left, a MoveToStartingPoint one sends
        // him back to his starting point, a DisposeOrder one to the dispose stage.
        viewModelScope.launch { getCourierActionUseCase().collect(MoveToStartingPointCollector(this@OrdersViewModel)) }
        // A resolved order event (an order cancelled by support, say) changes the stage: read it again.
        eventStateProvider.getEventFlow().onEach { requestOrderStatusUpdate() }.launchIn(viewModelScope)
    }

    /** With no order left, the return-to-start-point stage shows the action's starting point. */
    fun handleMoveToStartingPoint(info: OrderActionInfo) {
        val state = _state.value
        if (state !is OrdersViewState.OrderState || state.orderState != OrderStage.NoOrders) return
        val screenData = ReturnToStartPointScreenData(info.id, info.address.title, Coordinate(info.address.lat, info.address.longitude))
        _state.value = OrdersViewState.OrderState(OrderStage.ReturnToStartPoint(screenData), forceUpdateScreen = false)
    }

    /** With no order left, a DisposeOrder action shows the dispose stage on the action's dispose point. */
    fun applyDisposeOrder(info: OrderActionInfo) {
        val state = _state.value
        if (state !is OrdersViewState.OrderState || state.orderState != OrderStage.NoOrders) return
        val order = info.disposeOrderInfoDto
        val screenData = OrderStageDisposeOrderScreenData(
            actionId = info.id,
            activeOrderCount = 0,
            orderDisplayId = order?.orderID.orEmpty(),
            vendorTitle = order?.vendorTitle.orEmpty(),
            disposePointName = info.address.name.orEmpty(),
            address = info.address.title,
            estimatedFinishAt = info.estimatedFinishAt ?: OffsetDateTime.now(),
            coordinate = Coordinate(info.address.lat, info.address.longitude),
            formLink = order?.formLink.orEmpty(),
            disposePointId = info.address.disposePointId.orEmpty(),
        )
        _state.value = OrdersViewState.OrderState(OrderStage.DisposeOrder(screenData), forceUpdateScreen = false)
    }

    /** Reads the current stage again; a read still running is replaced. */
    fun requestOrderStatusUpdate() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val screenCommand = command
            command = null
            showStage { orderStageInteractor.getCurrentOrderScreenState(screenCommand) }
        }
    }

    private suspend fun showStage(read: suspend () -> OrderStage) {
        if (_state.value !is OrdersViewState.OrderState) _state.value = OrdersViewState.Loading
        _state.value = try {
            OrdersViewState.OrderState(read(), forceUpdateScreen = false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            analytics.logError(e)
            OrdersViewState.Error
        }
        val stage = (_state.value as? OrdersViewState.OrderState)?.orderState
        _optionsMenu.value = OrdersOptionsMenuState(
            showShiftPauseDetails = stage != null && stage !is OrderStage.NeedToActivateShift && stage != OrderStage.Paused,
            onClick = ClickAction(OrdersOptionsMenuAction(this)),
        )
    }

    private val _optionsMenu = MutableStateFlow<OrdersOptionsMenuState?>(null)

    /** The options menu over a started shift's stage: it opens the shift's pause details. */
    internal val optionsMenu: StateFlow<OrdersOptionsMenuState?> = _optionsMenu.asStateFlow()

    private val _shiftPauseDetails = MutableEventFlow<ShiftPauseDetailsBottomSheetData>()

    /** The pause details sheet to open, with the courier's current shift. */
    val shiftPauseDetails: EventFlow<ShiftPauseDetailsBottomSheetData> = _shiftPauseDetails

    /** The shift offer the courier put off, with its countdown, shown over the stage. */
    val postponedShiftOffer = postponedShiftOffers.observeOffers()

    /** The put-off offer was tapped: its dialog shows again. */
    fun onPostponedShiftOfferClick(offer: PostponedShiftOffers.PostponedShiftOffer) {
        viewModelScope.launch { postponedShiftOffers.postponeOffer(offer.offerId.stringValue) }
    }

    /** The courier's active order count over a started shift's stage (null hides it), as the last stage read gave it. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val activeOrderCount: Flow<Int?> = ordersCountStore.countFlow1.flatMapLatest { count ->
        ActiveOrderCountMapFlow(ActiveOrderCountFilterFlow(state), count)
    }

    /** The active order count was tapped: the delivery steps of the courier's orders open. */
    fun onActiveOrderCountClick() {
        analytics.logActiveOrderCountClick(configSnapshot.config?.pushMessages?.externalCourierID.orEmpty())
        navigator.onDismiss()
    }

    /** The options menu was tapped: the current shift is read and its pause details open. */
    fun onOptionsMenuClick() {
        analytics.logOptionsMenuClick(configSnapshot.config?.pushMessages?.externalCourierID.orEmpty())
        viewModelScope.launch {
            val shift = logisticsCouriersApi.getAppNextShift().fold<AppNextShiftDto, AppNextShiftDto?>(
                204 noBody { null },
                unknownError = {
                    analytics.logError(it)
                    null
                },
            ) { it } ?: return@launch
            val time = DateTimeFormatter.ofPattern("HH:mm")
            _shiftPauseDetails.emitData(
                ShiftPauseDetailsBottomSheetData(
                    shiftId = shift.id,
                    type = shift.shiftType,
                    chips = emptyList(),
                    address = shift.startingPoint.address,
                    start = shift.startAt.format(time),
                    end = shift.endAt.format(time),
                    activeOrders = (_state.value as? OrdersViewState.OrderState)?.orderState.let { it != null && it != OrderStage.NoOrders },
                ),
            )
        }
    }

    override fun setVisible(isVisible: Boolean) {
        _isVisible.value = isVisible
    }

    /** A stage screen finished its step: the backend moves the order to [nextOrderStage]. */
    override suspend fun updateOrderStage(orderId: String, nextOrderStage: String) {
        loadJob?.cancel()
        showStage { orderStageInteractor.getNextOrderStage(orderId, nextOrderStage) }
    }

    override suspend fun updateOrderStage2(orderId: String, nextOrderStage: String) =
        updateOrderStage(orderId, nextOrderStage)

    override suspend fun changeOrderStage(orderId: String, nextOrderStage: String) =
        updateOrderStage(orderId, nextOrderStage)

    /** The delivered dialog was closed: the next stage is read. */
    override fun onCallback() = requestOrderStatusUpdate()

    /** The return-to-start-point screen is done: the next stage is read. */
    override fun onDismiss() = requestOrderStatusUpdate()

    /** The courier started his shift on the shift start screen: the stage is read again. */
    override fun onShiftActivated() = requestOrderStatusUpdate()
}
