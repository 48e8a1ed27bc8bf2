/*
 * Preview that renders the dialog with a sample amount and no-op callbacks; remember keeps the
 * same lambda instances across recompositions.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun CashPaymentConfirmationDialogPreviews() {
    val onConfirmClick = remember {{}}
    val onDismissRequest = remember {{}}
    CashPaymentConfirmationDialog("54 000", onConfirmClick, onDismissRequest)
}
