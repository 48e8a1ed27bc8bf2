package uz.uzum.tezkor.courier.orders.dispose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import money.currency.Amount
import money.currency.MoneyFormatter
import orders.di.OrderStageResources

@Preview
@Composable
private fun CustomSnackbarPreview() {
    // The fee passes through MoneyFormatter.formatAmount first; the order number is literal sample text
    // with nothing behind it.
    CustomSnackbar(
        text = getAnnotatedStringForSnackbar(
            prefix = MoneyFormatter.formatAmount("UZS", Amount.SubUnits(OrderStageResources.OrderStageIcons.previewFee)),
            orderNumber = "323245-2131245",
        ),
        modifier = Modifier,
        onClick = { },
    )
}
