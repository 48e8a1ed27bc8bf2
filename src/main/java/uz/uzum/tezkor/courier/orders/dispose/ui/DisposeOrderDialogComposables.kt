/*
 * Renders DisposeOrderDialog in a Compose preview with fixed vendor and order strings.
 */
package uz.uzum.tezkor.courier.orders.dispose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun DisposeOrderDialogPreview() {
    // Every callback is an empty lambda, so taps and dismissal do nothing in preview.
    DisposeOrderDialog(
        vendorTitle = "KFC Руставели",
        orderNumber = "123456-654321",
        onDisposeClick = { },
        onWillNotDisposeClick = { },
        onDismissRequest = { },
    )
}
