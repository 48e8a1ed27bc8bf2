/*
 * Builds a tappable, rounded, full-width bar of fixed height. It holds the localized schedule
 * title and an info icon at the end.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
internal fun shiftsScheduleRow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The modifier order matters. Clipping to the 8dp rounded shape comes before background and
    // clickable, so both the fill and the press feedback keep the rounded corners. The click
    // covers the whole row, icon included.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(UzumThemeAccessor.palette.neutral.surface)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the icon does not use, which pushes the icon to
        // the end. A long title stays on one line and ends with an ellipsis instead of wrapping
        // past the 40dp height.
        Text(
            text = stringResource(R.string.shifts_schedule_title),
            modifier = Modifier
                .padding(start = 12.dp, end = 8.dp)
                .weight(1f),
            color = UzumThemeAccessor.palette.text.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = UzumThemeAccessor.typography.bodyLarge,
        )
        Box(
            modifier = Modifier
                .padding(end = 8.dp)
        ) {
            // 5dp of padding on each side around the 14dp icon makes a 24dp box. The Box adds 8dp
            // after it, before the row's edge. The icon has no click of its own.
            Image(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = "Info",
                modifier = Modifier
                    .padding(5.dp)
                    .size(14.dp)
            )
        }
    }
}
