/*
 * Renders CancelDisposeOrderDialog in a Compose preview; both callbacks are empty lambdas, so taps
 * and dismissal do nothing.
 */
package uz.uzum.tezkor.courier.orders.dispose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun CancelDisposeOrderDialogPreview() {
    CancelDisposeOrderDialog(
        onNotDisposingClick = { },
        onDismissRequest = { },
    )
}
