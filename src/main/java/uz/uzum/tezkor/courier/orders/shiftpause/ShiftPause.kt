/*
 * Renders the shift-pause card as one composable: a title, an optional remaining-pauses line, a
 * timer set between two dividers, and a tappable finish row. All data arrives through parameters,
 * so the caller supplies fresh RemainingPauses and ShiftPauseTimer values and recomposition
 * redraws the card. The only outgoing event is onShiftPauseFinishClick, fired when the finish row
 * is tapped. Colors and text styles come from the theme accessor's palette and typography.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R
import uz.uzum.tezkor.uikit.compose.component.Spacer
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
fun ShiftPause(
    remainingPauses: RemainingPauses,
    timer: ShiftPauseTimer,
    onShiftPauseFinishClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val palette = UzumThemeAccessor.palette
    val typography = UzumThemeAccessor.typography
    val shape = RoundedCornerShape(8.dp)
    // Clip comes before background so the fill follows the 8dp rounded corners, and padding comes
    // last so it insets the content inside the colored area.
    Column(
        modifier = modifier
            .clip(shape)
            .background(palette.neutral.background)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.shift_pause_title),
            color = palette.neutral.text,
            style = typography.title
        )
        // The remaining-pauses text and its spacer are skipped together when isNotEmpty is false,
        // so no extra gap is left above the first divider.
        if (remainingPauses.isNotEmpty) {
            Spacer(height = 12.dp)
            Text(
                text = stringResource(
                    id = R.string.shift_pause_remaining_pauses,
                    remainingPauses.remaining,
                    remainingPauses.all
                ),
                color = palette.neutral.text,
                style = typography.body
            )
        }
        Spacer(height = 24.dp)
        Divider(
            color = palette.neutral.divider
        )
        Spacer(height = 24.dp)
        // Box stacks the spinner on top of the timer text, both centered, so the box takes its
        // size from the text.
        Box(
            contentAlignment = Alignment.Center
        ) {
            // While loading, the digits are painted in the background color, so they are invisible
            // but still take up space and the card height does not jump when loading ends.
            Text(
                text = stringResource(
                    id = R.string.shift_pause_timer,
                    timer.minutesWithSeconds.minutes,
                    timer.minutesWithSeconds.seconds
                ),
                style = typography.headline,
                color = if (timer.loading) palette.neutral.background else palette.neutral.text
            )
            if (timer.loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = palette.primary.content,
                    strokeWidth = 2.dp
                )
            }
        }
        Spacer(height = 24.dp)
        Divider(
            color = palette.neutral.divider
        )
        Spacer(height = 24.dp)
        // Clip comes first so the fill and ripple stay inside the 12dp corners, and clickable
        // comes before padding so the padded area is tappable too.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(palette.primary.light)
                .clickable(onClick = onShiftPauseFinishClick)
                .padding(start = 8.dp, end = 12.dp)
                .padding(vertical = 9.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_resume),
                contentDescription = "Resume"
            )
            Spacer(width = 8.dp)
            Text(
                text = stringResource(id = R.string.shift_pause_finish),
                color = palette.primary.content,
                style = typography.button
            )
        }
    }
}
