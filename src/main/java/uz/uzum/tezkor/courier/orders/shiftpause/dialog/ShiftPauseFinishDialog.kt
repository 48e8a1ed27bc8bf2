/*
 * Shows the modal dialog that tells the courier a shift pause is ending: a title, a message and
 * two stacked buttons on a rounded card. The composable keeps no state, so it only reports clicks
 * through its two callbacks. The caller must stop composing it to close it. Both the second button
 * and an outside dismissal go to onDismissRequest.
 */
package uz.uzum.tezkor.courier.orders.shiftpause.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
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
import uz.uzum.tezkor.uikit.compose.component.Spacer
import uz.uzum.tezkor.uikit.compose.theme.UzumTheme

/**
 * Показывает диалог уведомление о завершении перерыва
 */
@Composable
fun ShiftPauseFinishDialog(
    onFinishPauseClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With default dialog properties, a back press or a tap outside the card calls
    // onDismissRequest.
    Dialog(onDismissRequest = onDismissRequest) {
        // The caller's modifier sizes this card, not the inner column.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(UzumTheme.colors.palette.surface),
        ) {
            // The two padding calls stack: 24 dp top, 16 dp bottom, 20 dp left and right.
            Column(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 16.dp)
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Centering applies inside the text's own bounds, while the column places each
                // child at the start edge.
                Text(
                    text = stringResource(OrderStageResources.string.shift_pause_finish_title),
                    style = UzumTheme.typography.headline,
                    color = UzumTheme.colors.palette.textPrimary,
                    textAlign = TextAlign.Center
                )

                // 16 dp separates the title from the message.
                Spacer(height = 16.dp)

                Text(
                    text = stringResource(OrderStageResources.string.shift_pause_finish_message),
                    style = UzumTheme.typography.body,
                    color = UzumTheme.colors.palette.textPrimary,
                    textAlign = TextAlign.Center
                )

                // 32 dp of space comes before the buttons.
                Spacer(height = 32.dp)

                // This click does not close the dialog itself.
                PrimaryButton(
                    label = LabelState.Text(stringResource(OrderStageResources.string.shift_pause_finish_button)),
                    style = ButtonStyle.RED,
                    onClick = onFinishPauseClick
                )

                // This button shares the dismiss callback, so it acts like a back press or an
                // outside tap.
                PrimaryButton(
                    label = LabelState.Text(stringResource(OrderStageResources.string.shift_pause_finish_dismiss)),
                    style = ButtonStyle.WHITE_BLUE,
                    onClick = onDismissRequest,
                )
            }

        }

    }
}
