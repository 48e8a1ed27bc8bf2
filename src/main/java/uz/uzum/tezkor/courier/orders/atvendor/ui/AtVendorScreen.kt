/*
 * Shows a courier's orders waiting at one vendor. AtVendorScreen collects four view model flows
 * and hands their current values, with two remembered callbacks, to the stateless AtVendor.
 * AtVendor picks a batch or single-order layout from hasMultipleOrdersFlow. It draws a vendor
 * header, then a lazy list of order rows whose confirm buttons report the row's index back to the
 * view model.
 */
package uz.uzum.tezkor.courier.orders.atvendor.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import orders.di.OrderStageResources
import uz.uzum.tezkor.courier.orders.atvendor.presentation.OrderStageAtVendorViewModel
import uz.uzum.tezkor.courier.orders.atvendor.presentation.OrderStageAtVendorViewModel.OrderSummary
import uz.uzum.tezkor.courier.orders.atvendor.presentation.OrderStageAtVendorViewModel.Vendor as VendorInfo
import uz.uzum.tezkor.uikit.compose.component.Spacer

@Composable
fun AtVendorScreen(
    viewModel: OrderStageAtVendorViewModel,
    modifier: Modifier = Modifier,
) {
    // Each collectAsState recomposes this function whenever its flow emits, and the delegated
    // values always hold the latest emission.
    val vendor by viewModel.vendorInfoFlow.collectAsState()
    val orders by viewModel.ordersFlow.collectAsState()
    // The value of takeDialogVisibleFlow is used only as the loading flag for rows whose takeable
    // is true.
    val confirmOrderLoading by viewModel.takeDialogVisibleFlow.collectAsState()
    val batchDelivery by viewModel.hasMultipleOrdersFlow.collectAsState()

    // Keying remember on viewModel keeps one lambda instance across recompositions, so the
    // children receive an unchanged callback.
    val onTakeOrderClick = remember(viewModel) {
        viewModel::onTakeOrderClick
    }

    val onBatchHintClick = remember(viewModel) {
        viewModel::onBatchHintClick
    }

    AtVendor(
        vendor = vendor,
        orders = orders,
        confirmOrderLoading = confirmOrderLoading,
        onTakeOrderClick = onTakeOrderClick,
        onBatchHintClick = onBatchHintClick,
        batchDelivery = batchDelivery,
        modifier = modifier,
    )
}

@Composable
internal fun AtVendor(
    vendor: VendorInfo,
    orders: List<OrderSummary>,
    confirmOrderLoading: Boolean,
    onTakeOrderClick: (order: Int) -> Unit,
    onBatchHintClick: () -> Unit,
    batchDelivery: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(
            all = 16.dp,
        ),
    ) {
        // The batch header gets the order count and the hint callback but no address. In batch
        // mode the vendor address is repeated on every order row instead.
        if (batchDelivery) {
            VendorBatch(
                count = orders.size,
                title = vendor.title,
                note = vendor.addressComment,
                onBatchHintClick = onBatchHintClick,
            )
        } else {
            Vendor(
                title = vendor.title,
                address = vendor.address,
                note = vendor.addressComment,
            )
        }

        Spacer(
            height = 16.dp,
        )

        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The index is the position in orders. onTakeOrderClick receives this index, not an
            // order id, so it refers to the list exactly as the flow emitted it.
            itemsIndexed(orders) { index, info ->
                if (batchDelivery) {
                    OrderBatch(
                        number = info.number,
                        status = if (info.taken) {
                            stringResource(OrderStageResources.OrderStageIcons.batch_order_taken)
                        } else {
                            // An untaken row shows its 1-based position, so index 0 is shown as 1.
                            stringResource(OrderStageResources.OrderStageIcons.batch_order_position, index + 1)
                        },
                        address = vendor.address,
                        total = info.total,
                        count = info.count,
                        confirm = stringResource(info.confirm),
                        enabled = info.takeable,
                        highlighted = info.taken,
                        loading = info.takeable && confirmOrderLoading,
                        onConfirm = remember(onTakeOrderClick, index) {
                            { onTakeOrderClick(index) }
                        },
                    )
                } else {
                    // The single-order row has no status, address or highlight. Its loading and
                    // callback rules match the batch row.
                    Order(
                        number = info.number,
                        total = info.total,
                        count = info.count,
                        confirm = stringResource(info.confirm),
                        enabled = info.takeable,
                        loading = info.takeable && confirmOrderLoading,
                        onConfirm = remember(onTakeOrderClick, index) {
                            { onTakeOrderClick(index) }
                        },
                    )
                }
            }

            // spacedBy puts 16dp before this 16dp spacer, so 32dp of scrollable space follows the
            // last order.
            item {
                Spacer(
                    height = 16.dp,
                )
            }
        }
    }
}
