/*
 * Draws the finish-shift control as a 56dp colored circle above a centered label. It takes the
 * circle fill, the optional icon and the label color from a ShiftFinishButtonState, so this
 * composable doesn't branch on the state for those. Its own only state check adds a progress
 * spinner during Loading.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import orders.di.OrderStageResources

import uz.uzum.tezkor.uikit.compose.component.Gap
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
fun ShiftFinishButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ShiftFinishButtonState = ShiftFinishButtonState.Default,
) {
    // The whole column, icon and label alike, is one tap target. The state doesn't gate clicks:
    // onClick fires in every state, so the caller decides what a tap during Loading or
    // NotAvailable does.
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon and the spinner are both centered in this fixed 56dp circle, so the state alone
        // decides what shows inside it.
        Box(
            modifier = Modifier
                .size(56.dp)
                .background(
                    color = state.buttonBackground(),
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Loading returns no icon, so nothing is drawn here in that state. Default and
            // NotAvailable each draw their own drawable at 20dp, and the content description stays
            // the same in every state.
            state.iconResId()?.let { iconRes ->
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "Stop",
                    modifier = Modifier.size(20.dp),
                )
            }

            // The spinner is 24dp with a 2dp stroke, so it sits inside the circle. It doesn't
            // overlap an icon, because Loading is the one state whose iconResId is null.
            if (state is ShiftFinishButtonState.Loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = AppTheme.palette.neutral().progress(),
                    strokeWidth = 2.dp,
                )
            }
        }

        Gap(10.dp)

        // The label's text is the same in every state; only its color follows the state.
        Text(
            text = stringResource(OrderStageResources.OrderStageIcons.finishShift),
            color = state.textColor(),
            style = AppTheme.typography.label(),
            textAlign = TextAlign.Center,
        )
    }
}
