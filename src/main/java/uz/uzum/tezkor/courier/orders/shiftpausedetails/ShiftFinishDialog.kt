/*
 * Renders a modal card that asks the courier to confirm ending the shift. The card shows a title,
 * a message, a slide-to-confirm control and a dismiss button. The caller owns the loading flag.
 * While it is true, the message switches to a loading text and the slider is disabled, but the
 * dismiss button stays active. A tap outside, a back press and the dismiss button all go to the
 * same onDismiss. Its default does nothing, so the dialog goes away only when the caller stops
 * composing it.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import uz.uzum.tezkor.courier.ui.SliderButton
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/**
 * Dialog with a [SliderButton] that finishes the shift and a button that dismisses the dialog.
 *
 * While [isLoading] is true the slider is disabled and a different message is shown.
 */
@Composable
fun ShiftFinishDialog(
    isLoading: Boolean,
    onShiftFinishClick: () -> Unit,
    modifier: Modifier = Modifier,
    // TODO: это валидно делать так через пустой onDismiss?
    onDismiss: () -> Unit = {},
) {
    // The dialog keeps no visibility state of its own, so onDismissRequest only reports the
    // request and hiding the dialog is up to the caller.
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        // The caller's modifier goes on the rounded card, not on the inner column, so any sizing
        // passed in shapes the visible surface.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.palette.main().surface()
            )
        ) {
            // Padding is 24dp on top, 16dp at the bottom and 20dp on each side. Alignment.Start
            // left-aligns every child, while TextAlign.Center on the texts only centres lines
            // within each text's own width.
            Column(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 16.dp)
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(
                        OrderStageResources.OrderStageIcons.shiftFinishTitle
                    ),
                    color = AppTheme.palette.main().textPrimary(),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.title()
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(
                        if (isLoading) {
                            // Shown while isLoading is true, at the same time as the slider below
                            // is disabled.
                            OrderStageResources.OrderStageIcons.shiftFinishLoadingMessage
                        } else {
                            OrderStageResources.OrderStageIcons.shiftFinishMessage
                        },
                    ),
                    color = AppTheme.palette.main().textPrimary(),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body()
                )

                Spacer(modifier = Modifier.height(32.dp))
                // Completing the slide calls onShiftFinishClick. Because enabled is false during
                // loading, the slider cannot start a second finish request while the first is
                // running.
                SliderButton(
                    text = stringResource(
                        OrderStageResources.OrderStageIcons.shiftFinishSlider
                    ),
                    onSlided = onShiftFinishClick,
                    enabled = !isLoading,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Stays enabled even during loading and calls the same onDismiss as a tap outside
                // the dialog.
                PrimaryButton(
                    label = LabelState.Text(
                        text = stringResource(
                            OrderStageResources.OrderStageIcons.shiftFinishDismiss
                        )
                    ),
                    style = ButtonStyle.WHITE_BLUE,
                    onClick = onDismiss
                )
            }
        }
    }
}
