/*
 * Drives the at-customer stage of an order. One fixed screen-data snapshot is exposed as derived
 * flows, boolean state flows track which dialogs and bottom sheets are shown, and courier actions
 * are reported to analytics. The snapshot is wrapped in a replaying shared flow, and its first
 * element triggers the screen-open analytics call. The address comment lives in a TranslateState
 * flow; it is seeded from the translation cache at init and then changed by translate, showResult,
 * retry and the translate button. Confirming receipt either changes the order stage directly or
 * emits a cash confirmation event, depending on the payment data.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.presentation

import app.analytics2.AnalyticsEventSender
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.home.ConfigSnapshot
import designsystem.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.courier.settings.DialerLauncher
import app.courier.settings.TranslatorLauncher
import app.courier.order.OrderStageRepository
import app.geo.Outcome
import uz.uzum.tezkor.common.flow.onFirst
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.orders.atcustomer.OrderStageAtCustomerConfig
import uz.uzum.tezkor.courier.orders.atcustomer.analytics.AtCustomerAnalytics
import uz.uzum.tezkor.courier.orders.atcustomer.domain.GetCurrentShiftIdUseCase
import uz.uzum.tezkor.courier.orders.atcustomer.presentation.OrderStageAtCustomerScreenData.AddressDetailType
import uz.uzum.tezkor.courier.orders.atcustomer.presentation.OrderStageAtCustomerScreenData.OrderPaymentType
import uz.uzum.tezkor.courier.orders.atcustomer.presentation.OrderStageAtCustomerScreenData.PaymentData
import uz.uzum.tezkor.courier.translate.TranslateAvailability
import uz.uzum.tezkor.courier.translate.TranslateState
import uz.uzum.tezkor.courier.translate.TranslateStateHandler
import uz.uzum.tezkor.courier.translate.TranslateUseCase
import uz.uzum.tezkor.courier.translate.TranslateViewModel

class OrderStageAtCustomerViewModel(
    private val screenData: OrderStageAtCustomerScreenData,
    private val resources: OrderDetailsFormatter,
    private val orderStageAtCustomerEventListener: OrderStageRepository,
    ordersAnalytics: AnalyticsEventSender,
    private val dialerLauncher: DialerLauncher,
    private val translatorLauncher: TranslatorLauncher,
    private val orderStageAtCustomerConfig: OrderStageAtCustomerConfig,
    private val configRepository: ConfigSnapshot,
    private val translateUseCase: TranslateUseCase,
    private val getCurrentShiftIdUseCase: GetCurrentShiftIdUseCase,
) : ViewModel(), TranslateViewModel {

    private val analytics = AtCustomerAnalytics(ordersAnalytics)

    /**
     * Read once at construction; when the config or its push messages are missing, analytics get
     * an empty courier id.
     */
    private val externalCourierId = configRepository.config?.pushMessages?.externalCourierID ?: ""
    /**
     * Set only by the init coroutine when the use case succeeds, so analytics sent before that, or
     * after a failure, carry an empty shift id.
     */
    private var shiftId = ""

    /**
     * flowOf emits the single snapshot, and the onFirst hook reports the screen opening. Upstream
     * runs only while something collects, and replay = 1 lets every later collector receive the
     * snapshot at once.
     */
    private val screenDataFlow = flowOf(screenData)
        .onFirst { onScreenDataChanged(it) }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 1,
        )

    val primaryTextFlow = screenDataFlow.map { it.customerName }
    val secondaryTextFlow = screenDataFlow.map { it.customerFullAddress }
    val paymentDataFlow = screenDataFlow.map { it.paymentData }
    /**
     * An empty parts list gives an empty string without calling formatAddress, so the separator
     * below can test isNotEmpty.
     */
    val addressDetailsFlow = screenDataFlow.map {
        it.customerAddressDetailsParts
            .takeIf { parts -> parts.isNotEmpty() }
            ?.let { parts -> resources.formatAddress(parts) }
            .orEmpty()
    }

    /**
     * Read straight from the constructor data rather than from the flow, so it is available before
     * anything collects.
     */
    val isCashPayment = screenData.orderPaymentType == OrderPaymentType.CASH
    val orderNumberTextFlow = screenDataFlow
        .map { it.orderNumber }
        .map(resources::formatOrderNumber)
    val commentFlow = screenDataFlow.map { it.vendorName }
    /**
     * Emits the Triple in the order price, item count, total price; collectors rely on that
     * position order.
     */
    val addressPartsFlow = screenDataFlow.map {
        Triple(it.orderPrice, it.orderItemCount, it.orderTotalPrice)
    }

    private val orderEvents = MutableEventFlow<CashPaymentConfirmationDialogData>()
    val orderEventsFlow: EventFlow<CashPaymentConfirmationDialogData> = orderEvents
    private val navigationEvents = MutableEventFlow<OrderPositionsAtCustomerBottomSheetData>()
    val navigationEventsFlow: EventFlow<OrderPositionsAtCustomerBottomSheetData> = navigationEvents

    /**
     * Although lazy, it is first read during construction by the addressCommentState initializer
     * below.
     */
    private val isTranslatorButtonEnabled: Boolean by lazy { isTranslatorButtonOpen() }
    /**
     * First read on a translate button click, so the config is consulted at that point.
     */
    private val isTranslateAvailable: Boolean by lazy {
        TranslateAvailability.isTranslateAvailable(configRepository)
    }

    /**
     * A null comment becomes an empty text, and translationNotAvailable is true only when the
     * translation mode is Disabled.
     */
    private val addressCommentState = MutableStateFlow(
        TranslateState(
            text = screenData.customerAddressComment.orEmpty(),
            translationNotAvailable = !isTranslatorButtonEnabled,
        )
    )
    override val state: StateFlow<TranslateState> = addressCommentState.asStateFlow()
    /** The untranslated address comment, the text that is translated. */
    private val addressComment get() = state.value.text
    /**
     * It has no replay or buffer, so a request emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    private val scrollRequests = MutableSharedFlow<Unit>()
    val scrollRequestsFlow: SharedFlow<Unit> = scrollRequests.asSharedFlow()

    /**
     * For example, with no address parts and an empty comment this is false; a non-empty result
     * from either source makes it true.
     */
    val underCustomerAddressSeparatorVisible = combine(
        addressDetailsFlow,
        state,
    ) { details, comment -> details.isNotEmpty() || comment.hasText }

    private val bottomSheetVisible = MutableStateFlow(false)
    val bottomSheetVisibleFlow = bottomSheetVisible.asStateFlow()
    private val callConfirmVisible = MutableStateFlow(false)
    val callConfirmVisibleFlow = callConfirmVisible.asStateFlow()
    private val receivedConfirmVisible = MutableStateFlow(false)
    val receivedConfirmVisibleFlow = receivedConfirmVisible.asStateFlow()
    private val reasonDialogVisible = MutableStateFlow(false)
    val reasonDialogVisibleFlow = reasonDialogVisible.asStateFlow()
    val orderNumber = screenData.orderNumber
    /**
     * A missing config or setting counts as the old interface.
     */
    val isNewDetailsInterface = configRepository.config?.settings?.useNewClientDetailsInterface ?: false
    val titleResId = if (isNewDetailsInterface) R.string.client_details_title else null
    val isUseNewClientDetails = isNewDetailsInterface
    /**
     * Under the old interface the list is empty, so hasAddressDetailType returns false for every
     * type.
     */
    val addressDetails = if (isNewDetailsInterface) screenData.customerAddressDetails else emptyList()
    private val confirmBottomSheetVisible = MutableStateFlow(false)
    val confirmBottomSheetVisibleFlow = confirmBottomSheetVisible.asStateFlow()

    init {
        // Runs after all property initializers, so addressCommentState already holds the
        // untranslated comment used as the cache key; a cache hit replaces it with the translated
        // state.
        val cachedTranslation = translateUseCase.getCachedTranslation(addressComment)
        if (cachedTranslation != null) {
            addressCommentState.value = setTranslatedText(cachedTranslation)
        }

        viewModelScope.launch {
            getCurrentShiftIdUseCase().onSuccess { shiftId = it }
        }
    }

    /**
     * Hides the received-confirmation flag and raises the reason-dialog flag before choosing the
     * path. It is suspend because emitting the cash confirmation event may suspend.
     */
    private suspend fun emitReceivedOrder() {
        receivedConfirmVisible.value = false
        reasonDialogVisible.value = true
        when (val payment = screenData.paymentData) {
            is PaymentData.NoConfirmationRequired -> goNextStep()
            is PaymentData.CashPaymentConfirmationRequired -> {
                analytics.trackCashConfirmView()
                orderEvents.emitData(CashPaymentConfirmationDialogData(payment))
            }
        }
    }

    /**
     * The stage change runs in its own coroutine, so callers never wait for the repository.
     */
    private fun goNextStep() = viewModelScope.launch {
        orderStageAtCustomerEventListener.changeOrderStage(screenData.orderId, screenData.nextOrderStage)
    }

    /**
     * The when covers both translation modes, so adding a mode forces a change here.
     */
    private fun isTranslatorButtonOpen() =
        when (orderStageAtCustomerConfig.addressCommentTranslationMode) {
            OrderStageAtCustomerConfig.AddressCommentTranslationMode.Disabled -> false
            OrderStageAtCustomerConfig.AddressCommentTranslationMode.OpenTranslatorButton -> true
        }

    private fun onScreenDataChanged(screenData: OrderStageAtCustomerScreenData) =
        analytics.openScreen(screenData.analyticsScreenPage)

    /**
     * Reports whether a comment exists and its character count, taken from the current state text.
     * It also reports whether entrance, floor and apartment details are present, which is always
     * false under the old interface.
     */
    fun trackAddressDetailsSubmit() =
        analytics.trackAtCustomerScreenShown(
            courierId = externalCourierId,
            shiftId = shiftId,
            orderId = screenData.orderId,
            wasCommentLeft = state.value.hasText,
            commentSymbols = state.value.text.length,
            isEntranceSpecified = hasAddressDetailType(AddressDetailType.ENTRANCE),
            isFloorSpecified = hasAddressDetailType(AddressDetailType.FLOOR),
            isApartmentSpecified = hasAddressDetailType(AddressDetailType.APARTMENT),
        )

    /**
     * Records the call click before handing the customer phone number to the dialer.
     */
    fun onCallCustomer() = viewModelScope.launch {
        trackCallClick()
        dialerLauncher.launchPhoneCall(screenData.customerPhoneNumber)
    }

    private fun trackCallClick() =
        analytics.trackCallClientClick(
            courierId = externalCourierId,
            shiftId = shiftId,
            orderId = screenData.orderId,
        )

    private fun hasAddressDetailType(typeDetailsForCheck: AddressDetailType) =
        addressDetails.isNotEmpty() &&
            addressDetails.any { details -> details.type == typeDetailsForCheck }

    /**
     * The new interface records the click and opens a confirmation sheet instead of dialing. The
     * old one goes through onCallCustomer, which records and dials at once.
     */
    fun onCallClick() {
        if (isNewDetailsInterface) {
            trackCallClick()
            confirmBottomSheetVisible.value = true
        } else {
            onCallCustomer()
        }
    }

    fun trackCancelClick() =
        analytics.trackCommentTextClick(
            courierId = externalCourierId,
            shiftId = shiftId,
            orderId = screenData.orderId,
        )

    /**
     * Sets the call-confirm flag, then runs emitReceivedOrder, which either changes the order
     * stage or asks for cash confirmation.
     */
    fun onConfirmBottomSheetClick() {
        callConfirmVisible.value = true
        viewModelScope.launch {
            emitReceivedOrder()
        }
    }

    /**
     * Reached from the cash confirmation dialog; records the confirmation and changes the stage.
     */
    fun onNextStepClick() {
        analytics.trackCashConfirmClick()
        goNextStep()
    }

    /**
     * Also clears the reason-dialog flag, which onDismissBottomSheet leaves as it is.
     */
    fun onCancelReceivedClick() {
        analytics.trackCashDismissClick()
        reasonDialogVisible.value = false
        receivedConfirmVisible.value = false
        hideDialogs()
    }

    fun onDismissBottomSheet() {
        receivedConfirmVisible.value = false
        hideDialogs()
    }

    /**
     * Opens the bottom sheet and sends the order positions to the navigation collector.
     */
    fun onCustomerReceivedOrderClick() {
        receivedConfirmVisible.value = true
        bottomSheetVisible.value = true
        analytics.trackClientTookOrderClick(externalCourierId, shiftId, screenData.orderId)
        viewModelScope.launch {
            navigationEvents.emitData(
                data = OrderPositionsAtCustomerBottomSheetData(
                    positions = screenData.orderPositionAtCustomers,
                )
            )
        }
    }

    private fun hideDialogs() {
        bottomSheetVisible.value = false
        callConfirmVisible.value = false
    }

    fun onConfirmCancelClick() {
        analytics.trackClientDetailsDismiss(externalCourierId, shiftId, screenData.orderId)
        confirmBottomSheetVisible.value = false
    }

    // TranslateViewModel
    override fun translate() {
        // Shows loading first. On failure, the scroll request is emitted before loading is
        // cleared, so the loading state remains until collectors take the request. On success, the
        // translated text replaces the loading state.
        viewModelScope.launch {
            addressCommentState.value = showLoading()
            val result = translateUseCase.translateCached(addressComment)
            when (result) {
                is Outcome.Failure -> {
                    analytics.trackTranslateError()
                    scrollRequests.emit(Unit)
                    addressCommentState.value = clearLoading()
                }
                is Outcome.Success -> {
                    analytics.trackTranslateSuccess()
                    addressCommentState.value = setTranslatedText(result.data)
                }
            }
        }
    }

    /**
     * Replaces the state with the one built by showError.
     */
    override fun showResult() {
        addressCommentState.value = showError()
    }

    /** The translate layout's button: translate in place or open the translator. */
    override fun dismiss() = handleTranslateClick()

    /**
     * Replaces the state with the one built by resetState.
     */
    override fun retry() {
        addressCommentState.value = resetState()
    }

    /**
     * With translation available, the click is recorded and this view model is passed to
     * TranslateStateHandler. Otherwise the untranslated comment is opened in the external
     * translator.
     */
    fun handleTranslateClick() {
        if (isTranslateAvailable) {
            analytics.trackTranslateClick(externalCourierId, shiftId, screenData.orderId)
            TranslateStateHandler.handleTranslateState(this)
        } else {
            viewModelScope.launch {
                translatorLauncher.openTranslate(addressComment)
            }
        }
    }
}
