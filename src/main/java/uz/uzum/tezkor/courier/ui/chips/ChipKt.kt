/*
 * Draws one ChipContent in Compose as a compact rounded pill: an icon, a 4 dp gap, then a
 * single-line bold caption. Colours come from the theme's highlight container and onContainer
 * pair. The chip only responds to clicks when a callback is supplied.
 */
package uz.uzum.tezkor.courier.ui.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.component.Spacer
import uz.uzum.tezkor.uikit.compose.theme.UzumTheme

@Composable
fun Chip(
    chipContent: ChipContent,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    val palette = UzumTheme.palette
    val typography = UzumTheme.typography
    // Modifier order matters here. Clipping before background and clickable keeps the fill and the
    // ripple inside the rounded shape. Padding comes last, so it insets only the content and the
    // whole pill stays clickable.
    Row(
        modifier = modifier
            .height(28.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(palette.highlight.container)
            .clickable(enabled = onClick != null) {
                // With a null onClick the clickable is disabled and this lambda never runs; the
                // safe call only satisfies the nullable type.
                onClick?.invoke()
            }
            .padding(start = 6.dp, end = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(chipContent.iconRes()),
            contentDescription = "Icon",
        )
        Spacer(width = 4.dp)
        Text(
            text = stringResource(chipContent.labelRes()),
            color = palette.highlight.onContainer,
            maxLines = 1,
            style = typography.captionBold,
        )
    }
}
