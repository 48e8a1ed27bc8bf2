/*
 * Hosts the courier's at-vendor order stage as a Compose screen inside a fragment. The view model
 * is built from dependencies that the parent fragment provides, combined with this screen's
 * screenData. initializeUi collects three state flows from the view model. When one of them is
 * true, it draws a confirmation bottom sheet listing the order's positions alongside the main
 * AtVendorScreen. The sheet's slider and dismiss actions call back into the view model.
 */
package uz.uzum.tezkor.courier.orders.atvendor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import kotlin.reflect.KClass
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.courier.orders.R
import uz.uzum.tezkor.courier.orders.atvendor.OrderStageAtVendorScreenDependenciesProvider
import uz.uzum.tezkor.courier.orders.atvendor.databinding.FragmentOrderStageAtVendorBinding
import uz.uzum.tezkor.courier.orders.atvendor.di.OrderStageAtVendorDependencies
import uz.uzum.tezkor.courier.orders.atvendor.presentation.OrderStageAtVendorScreenData
import uz.uzum.tezkor.courier.orders.atvendor.presentation.OrderStageAtVendorViewModel
import uz.uzum.tezkor.courier.orders.confirm_positions_in_order.ConfirmOrderBottomSheet
import uz.uzum.tezkor.courier.orders.confirm_positions_in_order.OrderPosition
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent

class OrderStageAtVendorFragment :
    BaseFragment<OrderStageAtVendorViewModel, FragmentOrderStageAtVendorBinding, OrderStageAtVendorScreenData>() {

    // The parent fragment supplies the dependencies for this screen
    private val dependencies: OrderStageAtVendorDependencies by lazy {
        // Resolved lazily, so this cast runs on first access, from createViewModel. It throws if
        // the parent fragment is null or does not implement the provider interface.
        val dependenciesProvider = parentFragment as OrderStageAtVendorScreenDependenciesProvider

        OrderStageAtVendorDependencies(
            dependenciesProvider.orderStageAtVendorDependencies,
            screenData
        )
    }

    override fun getViewModelClass(): KClass<OrderStageAtVendorViewModel> =
        OrderStageAtVendorViewModel::class

    override fun createViewModel(): OrderStageAtVendorViewModel =
        dependencies.getViewModel()

    override fun inflateBinding(
        inflater: LayoutInflater, parentView: ViewGroup?
    ): FragmentOrderStageAtVendorBinding =
        FragmentOrderStageAtVendorBinding.inflate(inflater, parentView, false)

    /**
     * No view listeners are attached here. User actions reach the view model through the Compose
     * callbacks set in initializeUi.
     */
    override fun setupListeners() {}

    @OptIn(ExperimentalMaterial3Api::class)
    override fun initializeUi(
        binding: FragmentOrderStageAtVendorBinding, savedInstanceState: Bundle?
    ) {
        val composeView = binding.root
        composeView.setFragmentContent {
            // Each collectAsState recomposes the content when its flow emits. isConfirmLoading
            // drives the sheet's loading state, and order supplies the positions it lists.
            val isConfirmLoading by viewModel.confirmDialogVisibleFlow.collectAsState()
            val order by viewModel.takeOrderEventFlow.collectAsState()
            val visibleConfirmStart by viewModel.takeInProgressFlow.collectAsState()
            // The sheet is composed only while takeInProgressFlow holds true, whereas
            // AtVendorScreen below is composed in every case.
            if (visibleConfirmStart) {
                ConfirmOrderBottomSheet(
                    title = stringResource(id = R.string.confirm_order_title),
                    description = stringResource(id = R.string.confirm_order_message, viewModel.orderNumber),
                    positions = order.positions.map { position ->
                        OrderPosition(
                            quantity = position.quantity,
                            title = position.title,
                            options = position.options,
                            itemPrice = getString(
                                R.string.position_price,
                                position.itemPrice
                            )
                        )
                    },
                    sliderText = stringResource(
                        id = R.string.confirm_order_button
                    ),
                    isLoading = isConfirmLoading,
                    onSliderConfirm = viewModel::onConfirmClick,
                    onDismiss = viewModel::onDismissTakeDialog
                )
            }
            AtVendorScreen(viewModel)

        }
    }
}
