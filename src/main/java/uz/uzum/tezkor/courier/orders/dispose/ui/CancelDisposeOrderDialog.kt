/*
 * Shows a modal card asking the courier to confirm they will not dispose of an order: a centered
 * title and message, then a slide-to-confirm control that reports through onNotDisposingClick, and
 * a button that closes the dialog. Every way of closing the dialog (the system dismiss request and
 * the bottom button) goes through the same onDismissRequest callback, so the caller owns the
 * visibility state and must hide the dialog itself.
 */
package uz.uzum.tezkor.courier.orders.dispose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import resources.R
import uz.uzum.tezkor.courier.ui.SliderButton
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * isEnabled defaults to false, so the slide control stays disabled unless the caller passes true;
 * the dismiss button below is given no enabled flag and stays usable either way.
 */
@Composable
fun CancelDisposeOrderDialog(
    onNotDisposingClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
) {
    // Back press or a tap outside calls onDismissRequest, the same callback as the bottom button,
    // so the caller handles both closing paths in one place.
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(
                containerColor = UzumThemeAccessor.palette.background.main,
            ),
        ) {
            // Top padding is applied before fillMaxWidth and horizontal padding after it, which
            // insets the content 20dp on each side. The column has no bottom padding, so the 16dp
            // bottom padding on the last button is the card's only bottom margin.
            Column(
                modifier = Modifier
                    .padding(
                        top = 24.dp,
                    )
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.cancel_dispose_title),
                    color = UzumThemeAccessor.palette.text.primary,
                    textAlign = TextAlign.Center,
                    style = UzumThemeAccessor.typography.headlineStyle,
                )

                Spacer(
                    modifier = Modifier.height(
                        height = 16.dp,
                    ),
                )

                Text(
                    text = stringResource(R.string.cancel_dispose_message),
                    color = UzumThemeAccessor.palette.text.primary,
                    textAlign = TextAlign.Center,
                    style = UzumThemeAccessor.typography.bodyStyle,
                )

                // The decline action needs a slide gesture instead of a tap, and resetAfterSlide
                // is set to true; its 32dp top padding separates it from the message text.
                SliderButton(
                    text = stringResource(R.string.cancel_dispose_confirm),
                    onSlided = onNotDisposingClick,
                    modifier = Modifier.padding(
                        top = 32.dp,
                    ),
                    enabled = isEnabled,
                    resetAfterSlide = true,
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Uses the same onDismissRequest as the system dismiss, so this button only closes
                // the dialog and never reports a decision.
                PrimaryButton(
                    label = LabelState.Text(
                        text = stringResource(R.string.dismiss),
                    ),
                    style = ButtonStyle.WHITE_BLUE,
                    modifier = Modifier.padding(bottom = 16.dp),
                    onClick = onDismissRequest,
                )
            }
        }
    }
}
