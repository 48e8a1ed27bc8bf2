/*
 * Shows a column with a title, a message in the secondary text color and a blue retry button, with
 * a 16dp gap between each. It holds no state. The texts come from fixed string resources, so the
 * same message appears whatever went wrong. The caller handles recovery, and the button only
 * passes its click to onRetryClicked.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resources.R
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.component.Spacer
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
fun Error(modifier: Modifier = Modifier, onRetryClicked: () -> Unit) {
    // The 16dp padding is added after the caller's modifier, so it sits inside whatever size or
    // padding the caller sets. Content stays at the top and is centered horizontally.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.error_title),
            style = AppTheme.typography.title
        )
        Spacer(16.dp)
        // Only this text sets its own center alignment. The title is centered just by the column.
        Text(
            text = stringResource(id = R.string.error_message),
            color = AppTheme.palette.text.secondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
        Spacer(16.dp)
        PrimaryButton(
            label = LabelState.Text(stringResource(id = R.string.retry)),
            style = ButtonStyle.BLUE,
            onClick = onRetryClicked
        )
    }
}
