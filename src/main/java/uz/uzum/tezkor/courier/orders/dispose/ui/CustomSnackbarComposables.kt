package uz.uzum.tezkor.courier.orders.dispose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import money.MoneyUnits
import orders.di.OrderStageResources

@Preview
@Composable
private fun CustomSnackbarPreview() {
    // The fee passes through MoneyUnits.format first; the posting number is literal sample text
    // with nothing behind it.
    CustomSnackbar(
        content = getAnnotatedStringForSnackbar(
            fee = MoneyUnits.format(OrderStageResources.OrderStageIcons.previewFee),
            postingNumber = "323245-2131245",
        ),
        modifier = Modifier,
        onCloseSnackbar = { },
    )
}
