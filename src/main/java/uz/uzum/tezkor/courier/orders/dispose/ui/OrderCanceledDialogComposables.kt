package uz.uzum.tezkor.courier.orders.dispose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows the state without active orders; the second preview below changes only withActiveOrders
 * and caption.
 */
@Preview
@Composable
private fun OrderCanceledDialogPreview() {
    OrderCanceledDialog(
        placeTitle = "KFC Руставели",
        postingNumber = "123456-654321",
        compensationDescription = "Вы получите компенсацию за приход в ресторан",
        caption = "Вам нужно утилизировать заказ перед тем как принять новый",
        withActiveOrders = false,
        onExit = { },
        onUnpinOrder = { },
        onDisposeLaterClick = { },
    )
}

@Preview
@Composable
private fun OrderCanceledWithActiveOrdersDialogPreview() {
    // The caption's count of two orders is literal text, not derived from withActiveOrders.
    OrderCanceledDialog(
        placeTitle = "KFC Руставели",
        postingNumber = "123456-654321",
        compensationDescription = "Вы получите компенсацию за приход в ресторан",
        caption = "У вас еще 2 активных заказа. Закончите выполнять заказы и утилизируйте отмененный заказ",
        withActiveOrders = true,
        onExit = { },
        onUnpinOrder = { },
        onDisposeLaterClick = { },
    )
}
