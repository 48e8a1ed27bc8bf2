package uz.uzum.tezkor.courier.orders.dispose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows the state without active orders; the second preview below changes only isDisposeEnabled
 * and disposeInfo.
 */
@Preview
@Composable
private fun OrderCanceledDialogPreview() {
    OrderCanceledDialog(
        vendorTitle = "KFC Руставели",
        orderNumber = "123456-654321",
        additionalInfo = "Вы получите компенсацию за приход в ресторан",
        disposeInfo = "Вам нужно утилизировать заказ перед тем как принять новый",
        isDisposeEnabled = false,
        onDismissRequest = { },
        onDisposeClick = { },
        onWillNotDisposeClick = { },
    )
}

@Preview
@Composable
private fun OrderCanceledWithActiveOrdersDialogPreview() {
    // The caption's count of two orders is literal text, not derived from isDisposeEnabled.
    OrderCanceledDialog(
        vendorTitle = "KFC Руставели",
        orderNumber = "123456-654321",
        additionalInfo = "Вы получите компенсацию за приход в ресторан",
        disposeInfo = "У вас еще 2 активных заказа. Закончите выполнять заказы и утилизируйте отмененный заказ",
        isDisposeEnabled = true,
        onDismissRequest = { },
        onDisposeClick = { },
        onWillNotDisposeClick = { },
    )
}
