/*
 * Shows a modal dialog asking the courier to confirm that disposal is finished. It has a title, a
 * description, buttons to record a video or go back to the form, and a slider that completes the
 * disposal. It holds no state, and every action goes to a caller-supplied callback. None of the
 * controls closes the dialog itself, so the caller decides when it leaves composition.
 */
package uz.uzum.tezkor.courier.orders.dispose.ui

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
import orders.R
import uz.uzum.tezkor.courier.ui.SliderButton
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.component.uzum.divider
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * The suppression covers the empty default lambda for onDismissRequest.
 */
@Suppress("EmptyFunctionBlock")
@Composable
fun FinishOrderDisposeDialog(
    onFinishDisposeClick: () -> Unit,
    onRecordVideo: () -> Unit,
    onBackToForm: () -> Unit,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    enabled: Boolean = false,
) {
    // Dialog calls onDismissRequest on a back press or an outside tap. With the default empty
    // lambda those gestures do nothing and the dialog stays open.
    Dialog(onDismissRequest = onDismissRequest) {
        // The caller's modifier styles the card, not the dialog window around it.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(
                containerColor = UzumThemeAccessor.palette.background.main,
            )
        ) {
            // Width is filled before the horizontal padding is applied, so the content is 40dp
            // narrower than the card. For example, a 320dp card leaves 280dp for content.
            Column(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.finish_order_dispose),
                    color = UzumThemeAccessor.palette.text.primary,
                    style = UzumThemeAccessor.typography.titleLarge,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.finish_order_dispose_description),
                    color = UzumThemeAccessor.palette.text.primary,
                    style = UzumThemeAccessor.typography.caption,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(16.dp))
                divider(thickness = 1.dp, startIndent = 0.dp)
                // Neither text button hides the dialog. Closing it after recording or going back
                // is left to the caller.
                PrimaryButton(
                    onClick = onRecordVideo,
                    label = LabelState.Text(stringResource(R.string.record_video)),
                    style = ButtonStyle.WHITE_BLUE
                )
                divider(thickness = 1.dp, startIndent = 0.dp)
                PrimaryButton(
                    onClick = onBackToForm,
                    label = LabelState.Text(stringResource(R.string.back_to_form)),
                    style = ButtonStyle.WHITE_BLUE
                )
                Spacer(Modifier.height(26.dp))
                // Like the slider on the on-way card, this one starts disabled because enabled
                // defaults to false. The caller must pass true before the courier can finish the
                // disposal.
                SliderButton(
                    text = stringResource(R.string.finish_dispose),
                    onSlided = onFinishDisposeClick,
                    enabled = enabled
                )
                // The bottom spacer keeps the slider clear of the card's rounded corners.
                Spacer(Modifier.height(28.dp))
            }
        }
    }
}
