/*
 * Keeps the state of the courier's at-vendor order screen as StateFlows seeded from screenData,
 * which the UI observes, and turns UI clicks into dialog flags, analytics events and an order
 * stage update. When the useNewStepsNavigations setting is on, init fetches the delivery steps
 * once, parses them on Dispatchers.Default and adds at most one other order to the order list.
 * Dialog state is shared between the click handlers: onTakeOrderClick opens the take dialog, and
 * onDismissTakeDialog or onConfirmClick end the take-in-progress state.
 */
package uz.uzum.tezkor.courier.orders.atvendor.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import app.courier.logging.LoggerFactory
import app.order.stage.OrderStageUpdater
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import money.currency.MoneyFormatter
import orders.di.OrderStageResources
import uz.uzum.tezkor.courier.data.logistics_orders.model.DeliveryStepOrderDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.DeliveryStepsDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.courier.orders.atvendor.analytics.AtVendorAnalytics

class OrderStageAtVendorViewModel(
    private val screenData: OrderStageAtVendorScreenData,
    configRepository: ConfigSnapshot,
    private val atVendorAnalytics: AtVendorAnalytics,
    private val logisticsOrdersApi: CourierOrdersApi,
    private val orderStageAtVendorEventListener: OrderStageUpdater,
    loggerFactory: LoggerFactory
) : ViewModel() {

    private val logger = loggerFactory.createLogger("OrderStageAtVendorViewModel")
    /**
     * Falls back to false when config or settings is null; this flag gates both the delivery-steps
     * fetch in init and hasMultipleOrdersFlow.
     */
    private val useNewStepsNavigations: Boolean = configRepository.config?.settings?.useNewStepsNavigations ?: false

    data class Vendor(
        val title: String,
        val address: String,
        val addressComment: String?
    )

    /**
     * takeable is true only for the entry built from screenData; confirm holds a value from
     * OrderStageResources.OrderStageIcons chosen by the order's role.
     */
    class OrderSummary(
        val number: String,
        val total: String,
        val count: String,
        val takeable: Boolean,
        val taken: Boolean,
        val confirm: Int
    )

    private val initialVendorInfo: Vendor = Vendor(
        title = screenData.vendorName,
        address = screenData.vendorFullAddress,
        addressComment = screenData.vendorAddressComment
    )
    /**
     * Seeded from screenData; no method here changes it after construction.
     */
    private val vendorInfoState: MutableStateFlow<Vendor> = MutableStateFlow(initialVendorInfo)
    val vendorInfoFlow: StateFlow<Vendor> = vendorInfoState.asStateFlow()

    /**
     * The list starts with the screen's own order as its only entry, and that entry is the only
     * takeable one.
     */
    private val ordersState: MutableStateFlow<List<OrderSummary>> = MutableStateFlow(
        listOf(
            OrderSummary(
                number = screenData.orderNumber,
                total = screenData.orderPrice,
                count = screenData.orderItemCount.toString(),
                takeable = true,
                taken = false,
                confirm = OrderStageResources.OrderStageIcons.currentOrderConfirm
            )
        )
    )

    val ordersFlow: StateFlow<List<OrderSummary>> = ordersState.asStateFlow()

    /**
     * With the flag off the result is false even for two orders; Eagerly keeps a value ready for
     * collectors from construction, starting at false.
     */
    val hasMultipleOrdersFlow: StateFlow<Boolean> = ordersFlow.map { it.size > 1 }
        .map { if (!useNewStepsNavigations) false else it }
        .stateIn(
            viewModelScope, SharingStarted.Eagerly, false
        )

    /**
     * Index 0 points at the screen's own order, the first list entry before any fetch.
     */
    private val defaultTakeOrderEvent: OrderPositionsAtVendorBottomSheetData = OrderPositionsAtVendorBottomSheetData(
        orderIndex = 0,
        positions = screenData.orderPositions
    )

    private val takeOrderEventState: MutableStateFlow<OrderPositionsAtVendorBottomSheetData> = MutableStateFlow(defaultTakeOrderEvent)
    val takeOrderEventFlow: StateFlow<OrderPositionsAtVendorBottomSheetData> = takeOrderEventState.asStateFlow()

    private val takeDialogVisibleState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val takeDialogVisibleFlow: StateFlow<Boolean> = takeDialogVisibleState.asStateFlow()

    private val confirmDialogVisibleState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val confirmDialogVisibleFlow: StateFlow<Boolean> = confirmDialogVisibleState.asStateFlow()

    private val takeInProgressState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val takeInProgressFlow: StateFlow<Boolean> = takeInProgressState.asStateFlow()

    private val initialOrderNumber: String = screenData.orderNumber
    val orderNumber: String = initialOrderNumber

    /**
     * This runs after every property initializer above, so screenData-based state and ordersState
     * exist before fetchDeliverySteps reads or updates them.
     */
    init {
        if (useNewStepsNavigations) {
            fetchDeliverySteps()
        }
    }


    /**
     * A null DTO yields null; a missing positions count becomes an empty string, and fetched
     * orders are never takeable.
     */
    private fun mapToOrderSummary(orderDto: DeliveryStepOrderDto?, taken: Boolean): OrderSummary? =
        orderDto?.let { order ->
            OrderSummary(
                number = order.orderDisplayID,
                total = MoneyFormatter.formatAmount(
                    order.orderPositionsPrice.currency.code,
                    order.orderPositionsPrice.value.toSubUnits(),
                ),
                count = order.orderPositionsCount?.toString() ?: "",
                takeable = false,
                taken = taken,
                confirm = if (taken) OrderStageResources.OrderStageIcons.takenOrderConfirm else OrderStageResources.OrderStageIcons.nextOrderConfirm
            )
        }

    private fun fetchDeliverySteps() {
        viewModelScope.launch {
            // The request starts on viewModelScope's dispatcher; only deserializing and picking
            // orders move to Dispatchers.Default.
            val response = logisticsOrdersApi.getDeliverySteps()
            withContext(Dispatchers.Default) {
                when (response) {
                    is SafeResponse.HttpErrorResponse -> if (response.code == 200) {
                        try {
                            val body = response.responseBody
                                ?: throw IllegalArgumentException("No body in response for " + 200 + " status code")
                            // A missing body, a failed deserialization or a failed cast throws
                            // here and ends up logged by the Throwable catch below, leaving the
                            // list unchanged.
                            val deliveryStepsDto = response.deserializer.deserialize(body, DeliveryStepsDto::class.java) as DeliveryStepsDto

                            val steps = deliveryStepsDto.deliverySteps
                            val currentOrderId = screenData.orderNumber
                            val vendorName = screenData.vendorName

                            // Takes the first order to pick up at the first step's vendor other
                            // than the current one. Example: ordersToTake [A1 current, B2] gives
                            // B2 as an untaken entry.
                            val firstOrder = steps.firstOrNull()?.atVendor?.ordersToTake
                                ?.firstOrNull { it.orderDisplayID != currentOrderId }
                                ?.let { mapToOrderSummary(it, taken = false) }

                            // Looked for only when the vendor step has no other order: an order
                            // for the second step's customer from the same vendor title, shown as
                            // already taken.
                            val secondOrder = if (firstOrder == null) {
                                steps.getOrNull(1)?.atCustomer?.ordersToGive
                                    ?.firstOrNull {
                                        it.orderDisplayID != currentOrderId &&
                                                it.vendorTitle == vendorName
                                    }
                                    ?.let { mapToOrderSummary(it, taken = true) }
                            } else null

                            updateOrderList(firstOrder, secondOrder)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            logger.logThrowable(e)
                        }
                    } else {
                        // Only the 200 status is handled, any other code is reported as an error
                        logger.logThrowable(UnmentionedStatusException(response.code))
                    }
                    is SafeResponse.NetworkError -> logger.logThrowable(response.cause)
                }
            }
        }
    }


    private fun hideDialogs() {
        takeDialogVisibleState.value = false
        confirmDialogVisibleState.value = false
    }

    /**
     * firstOrder is appended after the current order, secondOrder is put before it; since at most
     * one is non-null, the list grows from one to two entries. If both are null, no new list is
     * emitted.
     */
    private fun updateOrderList(firstOrder: OrderSummary?, secondOrder: OrderSummary?) {
        if (firstOrder != null || secondOrder != null) {
            val updatedList = ordersState.value.toMutableList()
            firstOrder?.let { updatedList.add(it) }
            secondOrder?.let { updatedList.add(0, it) }
            ordersState.value = updatedList
        }
    }

    // Controlling dialogs
    fun onTakeOrderClick(index: Int) {
        takeDialogVisibleState.value = true
        takeInProgressState.value = true

        atVendorAnalytics.onTakeOrderClick(index)
        viewModelScope.launch {
            // Only orderIndex follows the click; positions are always the screen's own order
            // positions.
            takeOrderEventState.emit(
                OrderPositionsAtVendorBottomSheetData(
                    orderIndex = index,
                    positions = screenData.orderPositions
                )
            )
        }
    }

    /**
     * Clears the in-progress flag and closes both dialogs.
     */
    fun onDismissTakeDialog() {
        takeInProgressState.value = false
        hideDialogs()
    }

    /**
     * Switches from take-in-progress to the confirm dialog; the dialogs are not hidden here.
     */
    fun onConfirmClick() {
        takeInProgressState.value = false
        confirmDialogVisibleState.value = true

        viewModelScope.launch {
            // The stage update uses screenData's orderId and nextOrderStage, whatever index was
            // clicked.
            orderStageAtVendorEventListener.updateOrderStage2(
                orderId = screenData.orderId,
                nextOrderStage = screenData.nextOrderStage
            )
        }
    }

    fun onBatchHintClick() {
        atVendorAnalytics.onBatchHintClick()
    }
}
