/*
 * Shows disclaimer text centered across the available width in the theme's caption style and
 * secondary text color, cut off with an ellipsis after three lines.
 */
package uz.uzum.tezkor.uikit.compose.component.bill

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import uz.uzum.tezkor.uikit.compose.theme.UzumTheme

@Composable
fun BillDisclaimer(
    text: String,
    modifier: Modifier = Modifier
) {
    // Padding is applied before fillMaxWidth, so the 16dp side insets stay outside the filled
    // width and the text centers within the parent width minus 32dp.
    Text(
        text = text,
        modifier = modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
            .fillMaxWidth(),
        color = UzumTheme.palette.text.secondary,
        style = UzumTheme.typography.caption,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3
    )
}
