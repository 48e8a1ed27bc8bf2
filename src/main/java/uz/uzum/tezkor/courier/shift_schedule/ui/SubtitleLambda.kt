/*
 * A composable badge that shows the shift details badge string in accent colours with the caption
 * style.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

import androidx.compose.foundation.background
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
internal fun SubtitleLambda() {
    // Modifier order matters here. The first padding is outside the rounded accent background and
    // acts as a margin. The second padding sits inside the background, so the text gets 8dp on
    // each side and 4dp above and below within the badge.
    Text(
        text = stringResource(ShiftScheduleResources.ShiftScreenState.shift_details_badge),
        modifier = Modifier
            .padding(start = 16.dp, bottom = 10.dp)
            .background(
                color = AppTheme.palette.accent.background,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = AppTheme.palette.accent.content,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.caption
    )
}
