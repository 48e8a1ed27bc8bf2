/*
 * Draws a text-only button: a clickable box at least 44 dp tall holding centred UzumText in the
 * theme's button style. The text uses the palette's accent text colour unless a color is passed.
 */
package uz.uzum.tezkor.uikit.compose.component.uzum

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
fun UzumTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color : Color = UzumThemeAccessor.palette.text.accent
) {
    // Clip comes before clickable, so the press ripple stays inside the 6 dp rounded corners.
    // heightIn keeps the touch target at least 44 dp tall even for one short line of text.
    Box(
        modifier = modifier
            .heightIn(min = 44.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onClick),
    ) {
        // The padding sits inside the clickable box, so the 24 dp and 16 dp margins around the
        // text also respond to taps.
        UzumText(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 24.dp, vertical = 16.dp),
            color = color,
            textAlign = TextAlign.Center,
            style = UzumThemeAccessor.typography.button,
        )
    }
}
