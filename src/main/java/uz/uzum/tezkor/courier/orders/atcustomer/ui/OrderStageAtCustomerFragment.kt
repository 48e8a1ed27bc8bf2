/*
 * Drives the courier's "at customer" order screen: it builds its view model from a component whose
 * dependencies come from the parent fragment, inflates the view binding, fills the static parts
 * once, then binds view-model flows to classic views and to Compose content hosted inside them.
 * initializeUi sets the call button, the address-details column, the client-details dialog and the
 * payment labels, while observeData keeps prices, texts, payment status, translation layout and
 * the two event-driven sheets in step with the view model. Several views depend on the view
 * model's isUseNewClientDetails flag, which decides whether the newer payment row or the older
 * status chip is shown. Translation retries come back through
 * TranslateDialogListener.onNegativeClick.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import app.courier.order2.OrderStageAtCustomerComponent
import layout.binding.ConstraintLayoutBinding
import databinding.OrderStageAtCustomerBinding
import app.courier.order.CourierComponentProvider
import resources.R
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.courier.common.observe
import uz.uzum.tezkor.courier.common.observeEvent
import uz.uzum.tezkor.courier.orders.atcustomer.presentation.OrderStageAtCustomerScreenData
import uz.uzum.tezkor.courier.orders.atcustomer.presentation.OrderStageAtCustomerViewModel
import uz.uzum.tezkor.courier.orders.client_details.AddressDetailsField
import uz.uzum.tezkor.courier.orders.client_details.ClientDetailsDialog
import uz.uzum.tezkor.courier.orders.confirm_positions_in_order.ConfirmOrderBottomSheet
import uz.uzum.tezkor.courier.orders.confirm_positions_in_order.OrderPosition
import uz.uzum.tezkor.courier.translate.TranslateDialogListener
import uz.uzum.tezkor.courier.translate.TranslateErrorDialogHelper
import uz.uzum.tezkor.courier.translate.TranslateViewUtils
import uz.uzum.tezkor.courier.ui.SliderButton
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent
import kotlin.reflect.KClass

class OrderStageAtCustomerFragment :
    BaseFragment<OrderStageAtCustomerViewModel, OrderStageAtCustomerBinding, OrderStageAtCustomerScreenData>(),
    TranslateDialogListener {
    override fun getViewModelClass(): KClass<OrderStageAtCustomerViewModel> =
        OrderStageAtCustomerViewModel::class

    /**
     * Built lazily because requireParentFragment() and requireContext() only work once the
     * fragment is attached. The parent must implement
     * CourierComponentProvider, otherwise the cast throws
     * ClassCastException.
     */
    private val component by lazy {
        val parent = requireParentFragment() as CourierComponentProvider
        // screenData is handed into the component, so the view model is built with this screen's
        // data.
        OrderStageAtCustomerComponent(
            dependencies = parent.courierComponent,
            applicationContext = requireContext().applicationContext,
            screenData = screenData
        )
    }

    /**
     * The first call here forces the lazy component, so it must happen after the fragment is
     * attached.
     */
    override fun createViewModel(): OrderStageAtCustomerViewModel = component.viewModel

    /**
     * Passing false returns the root without adding it to parentView, leaving that to the
     * fragment.
     */
    override fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?): OrderStageAtCustomerBinding =
        OrderStageAtCustomerBinding.inflate(inflater, parentView, false)

    override fun initializeUi(binding: OrderStageAtCustomerBinding, savedInstanceState: Bundle?) {
        with(binding) {
            callCustomerButton.text = getString(R.string.call_to_customer)
            callCustomerButton.setOnClickListener {
                viewModel.onCallClick()
            }
            // addressDetails is read as a plain list, not collected, so the column is built from
            // its contents at composition time; each entry becomes one field with 8dp below it,
            // and an empty list leaves the column empty.
            newCustomerAddressDetails.setFragmentContent {
                Column {
                    viewModel.addressDetails.forEach { item ->
                        AddressDetailsField(
                            modifier = Modifier.padding(bottom = 8.dp),
                            labelId = item.labelId,
                            value = item.value
                        )
                    }
                }
            }
            clientDetailsDialog.setFragmentContent {
                // These flows are collected without an initial value, while the two text flows
                // below get "" as their start value, so the dialog shows empty strings until the
                // first emission.
                val isConfirmBottomSheetVisible by viewModel.confirmBottomSheetVisibleFlow.collectAsState()
                val comment by viewModel.primaryTextFlow.collectAsState("")
                val translatedComment by viewModel.secondaryTextFlow.collectAsState("")
                val translateState by viewModel.state.collectAsState()

                // The dialog exists only while this flag is true; when it turns false the dialog
                // leaves composition and disappears.
                if (isConfirmBottomSheetVisible) {
                    ClientDetailsDialog(
                        clientName = comment,
                        clientAddress = translatedComment,
                        translateState = translateState,
                        addressDetails = viewModel.addressDetails.map {
                            OrderStageAtCustomerScreenData.AddressDetails.toClientDetails(it)
                        },
                        onShowOriginalClick = {
                            viewModel.trackCancelClick()
                            FullOrderCommentDialogFragment.show(
                                translateState.displayText,
                                childFragmentManager,
                                "CustomerAddressComment"
                            )
                        },
                        onTranslateClick = viewModel::handleTranslateClick,
                        onSecondaryClick = { viewModel.onCallCustomer() },
                        onPrimaryClick = viewModel::onConfirmCancelClick
                    )
                }
            }

            // Two layouts: with new client details, cash shows the cash label plus a hint, and
            // anything else shows the terminal label and hides the hint; without them the whole
            // payment row is hidden and the paymentDataFlow chip below is used instead.
            if (viewModel.isUseNewClientDetails) {
                if (viewModel.isCashPayment) {
                    paymentMethodText.text = getString(R.string.cash)
                    paymentHintText.text = getString(R.string.customer_pay)
                } else {
                    paymentMethodText.text = getString(R.string.terminal)
                    paymentHintText.visibility = View.GONE
                }
            } else {
                paymentMethodContainer.visibility = View.GONE
            }
            // Runs on every initializeUi call, so the event is tracked again each time the view is
            // recreated.
            viewModel.trackAddressDetailsSubmit()
        }
    }

    /**
     * Every observer writes straight into binding, so this must run while the view exists; the
     * Compose hosts are given fresh content on each emission.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun observeData() {
        // Each emission replaces the slider's content. The button stays shown but is enabled only
        // while the positions sheet is closed.
        observe(viewModel.bottomSheetVisibleFlow) { isVisible ->
            binding.customerReceivedOrderButton.setFragmentContent {
                SliderButton(
                    text = stringResource(R.string.customer_arrived),
                    onSlided = viewModel::onCustomerReceivedOrderClick,
                    modifier = Modifier.padding(12.dp),
                    enabled = !isVisible,
                )
            }
        }
        observe(viewModel.primaryTextFlow) { text ->
            binding.primaryText.text = text
        }
        observe(viewModel.secondaryTextFlow) { text ->
            binding.secondaryText.text = text
        }
        // In new-details mode the text stays hidden whatever arrives; otherwise an empty string
        // hides it, for example "" gives isVisible false.
        observe(viewModel.addressDetailsFlow) { addressDetails ->
            if (viewModel.isUseNewClientDetails) {
                binding.addressDetailsText.visibility = View.GONE
            } else {
                binding.addressDetailsText.text = addressDetails
                binding.addressDetailsText.isVisible = addressDetails.isNotEmpty()
            }
        }
        observe(viewModel.underCustomerAddressSeparatorVisible) { isVisible ->
            binding.underCustomerAddressSeparator.isVisible = isVisible
        }
        observeTranslateStateFlow()
        observeTranslateErrorFlow()
        observe(viewModel.orderNumberTextFlow) { commentText ->
            binding.translatedCommentText.text = commentText
        }
        observe(viewModel.commentFlow) { commentText ->
            binding.commentText.text = commentText
        }
        // The triple is read as base price, item count and optional total; for ("1200", "3", null)
        // only two rows are drawn.
        observe(viewModel.addressPartsFlow) { addressParts ->
            showOrderPrices(
                addressParts.first,
                addressParts.second,
                addressParts.third
            )
        }
        // In new-details mode the chip is hidden; otherwise each when below is exhaustive over the
        // two payment types, so a new type would fail to compile until every branch handles it.
        observe(viewModel.paymentDataFlow) { paymentData ->
            if (viewModel.isUseNewClientDetails) {
                binding.paymentInfoStatus.visibility = View.GONE
            } else {
                // For NoConfirmationRequired the chip reads "paid" with paid colours and the
                // cash-change note hidden; for cash confirmation it uses the on-delivery text and
                // colours and shows the note.
                binding.paymentInfoStatus.text = when (paymentData) {
                    is OrderStageAtCustomerScreenData.PaymentData.NoConfirmationRequired -> getString(R.string.paid)
                    is OrderStageAtCustomerScreenData.PaymentData.CashPaymentConfirmationRequired ->
                        getString(R.string.payment_on_delivery)
                }
                binding.paymentInfoStatus.backgroundTintList = when (paymentData) {
                    is OrderStageAtCustomerScreenData.PaymentData.NoConfirmationRequired ->
                        ColorStateList.valueOf(requireContext().getColor(R.color.paid_background))
                    is OrderStageAtCustomerScreenData.PaymentData.CashPaymentConfirmationRequired ->
                        ColorStateList.valueOf(requireContext().getColor(R.color.payment_on_delivery_background))
                }
                binding.paymentInfoStatus.setTextColor(
                    when (paymentData) {
                        is OrderStageAtCustomerScreenData.PaymentData.NoConfirmationRequired ->
                            requireContext().getColor(R.color.paid_text)
                        is OrderStageAtCustomerScreenData.PaymentData.CashPaymentConfirmationRequired ->
                            requireContext().getColor(R.color.payment_on_delivery_text)
                    },
                )
                binding.paymentInfoCashMayNeedChange.isVisible = when (paymentData) {
                    is OrderStageAtCustomerScreenData.PaymentData.NoConfirmationRequired -> false
                    is OrderStageAtCustomerScreenData.PaymentData.CashPaymentConfirmationRequired -> true
                }
            }
        }
        // Each event replaces the dialog content; the amount comes from that event's data, and the
        // dialog shows only while reasonDialogVisibleFlow is true.
        observeEvent(viewModel.orderEventsFlow) { dialogData ->
            binding.confirmationDialog.setFragmentContent {
                val isReasonDialogVisible by viewModel.reasonDialogVisibleFlow.collectAsState()
                if (isReasonDialogVisible) {
                    CashPaymentConfirmationDialog(
                        paymentAmount = dialogData.paymentData.orderPrice,
                        onConfirmClick = viewModel::onNextStepClick,
                        onDismissRequest = viewModel::onCancelReceivedClick,
                    )
                }
            }
        }
        // Each event rebuilds the positions sheet from that event's positions; the sheet appears
        // only while receivedConfirmVisibleFlow is true, and callConfirmVisibleFlow drives its
        // loading state.
        observeEvent(viewModel.navigationEventsFlow) { dialogData ->
            binding.confirmPositionsInOrderBottomSheet.setFragmentContent {
                val areBottomSheetsVisible by viewModel.callConfirmVisibleFlow.collectAsState()
                val isReceivedConfirmVisible by viewModel.receivedConfirmVisibleFlow.collectAsState()

                if (isReceivedConfirmVisible) {
                    val title = stringResource(R.string.confirm_positions_title)
                    val subtitle = stringResource(R.string.order_number, viewModel.orderNumber)
                    // Every position keeps its quantity, title and options, and only its price is
                    // formatted through the price_rub string; an empty list gives an empty sheet.
                    val positions = dialogData.positions.map {
                        OrderPosition(
                            quantity = it.quantity,
                            title = it.title,
                            options = it.options,
                            itemPrice = getString(R.string.price_rub, it.itemPrice)
                        )
                    }
                    val positiveText = stringResource(R.string.confirm)

                    ConfirmOrderBottomSheet(
                        title = title,
                        description = subtitle,
                        positions = positions,
                        sliderText = positiveText,
                        isLoading = areBottomSheetsVisible,
                        onSliderConfirm = viewModel::onConfirmBottomSheetClick,
                        onDismiss = viewModel::onDismissBottomSheet,
                    )
                }
            }
        }
    }

    /**
     * The emitted value is ignored; every emission opens the translate error dialog once more.
     */
    fun observeTranslateErrorFlow() {
        observe(viewModel.scrollRequestsFlow) {
            TranslateErrorDialogHelper.showErrorDialog(requireContext(), childFragmentManager)
        }
    }

    fun observeTranslateStateFlow() {
        // On each state the optional title is resolved (null when titleResId is null) and the
        // layout is redrawn; the callback captures displayText from this emission, so the
        // full-comment dialog shows the text of the latest state.
        observe(viewModel.state) { state ->
            val title = viewModel.titleResId?.let { getString(it) }
            TranslateViewUtils.showTranslateLayout(
                binding.translateLayout,
                state,
                viewModel,
                viewModel.isNewDetailsInterface,
                title,
                callback = {
                    viewModel.trackCancelClick()
                    FullOrderCommentDialogFragment.show(
                        state.displayText,
                        childFragmentManager,
                        "CustomerAddressComment"
                    )
                }
            )
        }
    }

    /**
     * Rows are cleared first, so repeated emissions replace rows instead of stacking them; rows
     * then appear in call order, with the total last and only when non-null.
     */
    private fun showOrderPrices(orderPrice: String, orderItemCount: String, orderTotalPrice: String?) {
        binding.orderPricesContainer.removeAllViews()
        addPriceRow(
            requireContext().getString(R.string.original_amount),
            requireContext().getString(R.string.price_rub, orderPrice)
        )
        addPriceRow(
            requireContext().getString(R.string.items_count),
            orderItemCount
        )
        if (orderTotalPrice != null) {
            addPriceRow(
                requireContext().getString(R.string.total_amount),
                requireContext().getString(R.string.price_rub, orderTotalPrice)
            )
        }
    }

    private fun addPriceRow(title: String, value: String) {
        // Inflated without attaching, then added by hand, so each row is appended at the end of
        // the container.
        ConstraintLayoutBinding.inflate(layoutInflater, binding.orderPricesContainer, false).also {
            it.titleText.text = title
            it.subtitleText.text = value
            binding.orderPricesContainer.addView(it.root)
        }
    }

    /**
     * Asks the view model to run the translation again; reached here from the error dialog's
     * negative button.
     */
    fun retryTranslate() {
        viewModel.translateAgain()
    }

    override fun onNegativeClick(tag: String) {
        // Only the translate error dialog's tag triggers a retry; negative clicks from any other
        // tag are ignored.
        if (tag == "translate_dialog_error_fragment") {
            retryTranslate()
        }
    }
}
