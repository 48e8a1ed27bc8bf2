/*
 * Shows a modal dialog that asks the courier to confirm a cash payment. It stacks a title, the
 * amount, a message, and confirm and cancel buttons, with dividers between them. All state comes
 * from the caller: the dialog holds none and only reports clicks through the two callbacks. Text
 * comes from string resources, and colours and type styles come from the theme accessor.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import orders.di.OrderStageResources
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.component.uzum.divider
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
fun CashPaymentConfirmationDialog(
    paymentAmount: String,
    onConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Back presses and taps outside the card go to onDismissRequest; the dialog stays on screen
    // until the caller stops composing it.
    Dialog(onDismissRequest = onDismissRequest) {
        // The caller's modifier sizes and places the card, while the inner column starts from a
        // fresh Modifier for its padding.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(
                containerColor = UzumThemeAccessor.palette.basic.background
            )
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each Text wraps its content inside a Start-aligned column, so the Center
                // alignment only shows when a text wraps onto several lines.
                Text(
                    text = stringResource(id = OrderStageResources.Strings.cash_payment_title),
                    style = UzumThemeAccessor.typography.headline,
                    color = UzumThemeAccessor.palette.basic.textPrimary,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.size(4.dp))

                // paymentAmount is inserted as a format argument exactly as given, so the caller
                // formats it beforehand, e.g. "54 000" in the preview.
                Text(
                    text = stringResource(id = OrderStageResources.Strings.cash_payment_amount, paymentAmount),
                    style = UzumThemeAccessor.typography.body,
                    color = UzumThemeAccessor.palette.basic.textSecondary,
                    textAlign = TextAlign.Center,
                )

                // The vertical padding leaves 16 dp above and below the 1 dp line, which puts 33
                // dp between the neighbouring texts.
                divider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    thickness = 1.dp,
                    startIndent = 0.dp,
                )

                Text(
                    text = stringResource(id = OrderStageResources.Strings.cash_payment_message),
                    style = UzumThemeAccessor.typography.caption,
                    color = UzumThemeAccessor.palette.basic.textPrimary,
                    textAlign = TextAlign.Center,
                )

                divider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    thickness = 1.dp,
                    startIndent = 0.dp,
                )

                // Confirm only invokes onConfirmClick; the caller has to close the dialog
                // afterwards.
                PrimaryButton(
                    label = LabelState.Text(stringResource(id = OrderStageResources.Strings.cash_payment_confirm)),
                    style = ButtonStyle.BLUE,
                    onClick = onConfirmClick,
                )
                Spacer(modifier = Modifier.size(8.dp))
                // Cancel shares onDismissRequest with taps outside the card, so both routes end in
                // the same handler.
                PrimaryButton(
                    label = LabelState.Text(stringResource(id = OrderStageResources.Strings.cash_payment_cancel)),
                    style = ButtonStyle.WHITE_BLUE,
                    onClick = onDismissRequest,
                )
            }
        }
    }
}
