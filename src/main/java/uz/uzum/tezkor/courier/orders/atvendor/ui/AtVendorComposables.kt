package uz.uzum.tezkor.courier.orders.atvendor.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import orders.di.OrderStageResources
import uz.uzum.tezkor.courier.orders.atvendor.presentation.OrderStageAtVendorViewModel
import uz.uzum.tezkor.uikit.compose.component.Spacer

// ── At Vendor-specific composable implementations ─────────────────────────────

internal val spacerItemLambda: @Composable (LazyItemScope.() -> Unit) = { Spacer(16.dp) }

// Sample screen content with the last flag off
private val previewFirstLambda: @Composable (() -> Unit) = {
    AtVendor(
        vendor = OrderStageAtVendorViewModel.Vendor(
            title = "Тестовое кафе",
            address = "Город, Район, ул. Примерная, 1",
            addressComment = null,
        ),
        orders = listOf(
            OrderStageAtVendorViewModel.OrderSummary(
                number = "123456-654111",
                total = "155 000",
                count = "6",
                takeable = true,
                taken = false,
                confirm = OrderStageResources.OrderStageIcons.ActiveOrder,
            ),
            OrderStageAtVendorViewModel.OrderSummary(
                number = "123456-654999",
                total = "55 000",
                count = "2",
                takeable = false,
                taken = false,
                confirm = OrderStageResources.OrderStageIcons.InactiveOrder,
            ),
        ),
        confirmOrderLoading = false,
        onTakeOrderClick = {},
        onBatchHintClick = {},
        batchDelivery = false,
    )
}

// Same sample content with the last flag on
private val previewSecondLambda: @Composable (() -> Unit) = {
    AtVendor(
        vendor = OrderStageAtVendorViewModel.Vendor(
            title = "Тестовое кафе",
            address = "Город, Район, ул. Примерная, 1",
            addressComment = null,
        ),
        orders = listOf(
            OrderStageAtVendorViewModel.OrderSummary(
                number = "123456-654111",
                total = "155 000",
                count = "6",
                takeable = true,
                taken = false,
                confirm = OrderStageResources.OrderStageIcons.ActiveOrder,
            ),
            OrderStageAtVendorViewModel.OrderSummary(
                number = "123456-654999",
                total = "55 000",
                count = "2",
                takeable = false,
                taken = false,
                confirm = OrderStageResources.OrderStageIcons.InactiveOrder,
            ),
        ),
        confirmOrderLoading = false,
        onTakeOrderClick = {},
        onBatchHintClick = {},
        batchDelivery = true,
    )
}
