package uz.uzum.tezkor.courier.orders.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.component.OrderStageHandler
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import app.courier.order.OrderStageRepository
import app.courier.orderoffer.ShouldEnableLocationFlowProvider
import app.datetime.RelativeDateFormatter
import app.order.stage.OrderStageUpdater
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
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
import uz.uzum.tezkor.courier.orders.domain.GetCourierActionUseCase
import uz.uzum.tezkor.courier.orders.domain.OrderStageInteractor
import uz.uzum.tezkor.courier.orders.domain.OrdersCountStore
import uz.uzum.tezkor.courier.orders.returntostartpoint.ReturnToStartPointCallback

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
        // A resolved order event (an order cancelled by support, say) changes the stage: read it again.
        eventStateProvider.getEventFlow().onEach { requestOrderStatusUpdate() }.launchIn(viewModelScope)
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
