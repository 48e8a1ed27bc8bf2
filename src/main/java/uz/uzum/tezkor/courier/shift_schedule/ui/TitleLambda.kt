/*
 * A composable notice that shows the shift details notice string as centred secondary text on a
 * rounded neutral card.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resources.ShiftScheduleResources
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
internal fun TitleLambda() {
    // The outer padding spaces the card 16dp from the start, top and end, but not the bottom. The
    // inner 12dp padding comes before fillMaxWidth, so the text fills the card's width minus that
    // padding and is centred within it.
    Text(
        text = stringResource(ShiftScheduleResources.ShiftScreenState.shift_details_notice),
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            )
            .background(
                color = AppTheme.palette.neutral.background,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(12.dp)
            .fillMaxWidth(),
        color = AppTheme.palette.text.secondary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body
    )
}
