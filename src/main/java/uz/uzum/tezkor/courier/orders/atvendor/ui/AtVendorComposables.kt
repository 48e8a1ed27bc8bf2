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
    AtVendorContentDirect(
        vendorInfo = OrderStageAtVendorViewModel.VendorInfo(
            name = "Тестовое кафе",
            address = "Город, Район, ул. Примерная, 1",
            logoUrl = null,
        ),
        ordersAtVendor = listOf(
            OrderStageAtVendorViewModel.OrderSummary(
                displayId  = "123456-654111",
                formattedAmount = "155 000",
                itemCount  = "6",
                isActive   = true,
                false,
                per88Logo  = OrderStageResources.OrderStageIcons.ActiveOrder,
            ),
            OrderStageAtVendorViewModel.OrderSummary(
                displayId  = "123456-654999",
                formattedAmount = "55 000",
                itemCount  = "2",
                isActive   = false,
                false,
                per88Logo  = OrderStageResources.OrderStageIcons.InactiveOrder,
            ),
        ),
        hasAssignedOrder = false,
        onAddressClick = {},
        onCtaClick = {},
        isPreview = false,
    )
}

// Same sample content with the last flag on
private val previewSecondLambda: @Composable (() -> Unit) = {
    AtVendorContentDirect(
        vendorInfo = OrderStageAtVendorViewModel.VendorInfo(
            name = "Тестовое кафе",
            address = "Город, Район, ул. Примерная, 1",
            logoUrl = null,
        ),
        ordersAtVendor = listOf(
            OrderStageAtVendorViewModel.OrderSummary(
                displayId  = "123456-654111",
                formattedAmount = "155 000",
                itemCount  = "6",
                isActive   = true,
                false,
                per88Logo  = OrderStageResources.OrderStageIcons.ActiveOrder,
            ),
            OrderStageAtVendorViewModel.OrderSummary(
                displayId  = "123456-654999",
                formattedAmount = "55 000",
                itemCount  = "2",
                isActive   = false,
                false,
                per88Logo  = OrderStageResources.OrderStageIcons.InactiveOrder,
            ),
        ),
        hasAssignedOrder = false,
        onAddressClick = {},
        onCtaClick = {},
        isPreview = true,
    )
}
