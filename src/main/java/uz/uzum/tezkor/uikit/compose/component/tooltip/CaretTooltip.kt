/*
 * Shows text in a rounded bubble with a small caret above it. Both shapes use the container color,
 * so they read as one shape. The column aligns its children to the end edge, which follows layout
 * direction. This places the caret near the bubble's end side.
 */
package uz.uzum.tezkor.uikit.compose.component.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
public fun CaretTooltip(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = UzumThemeAccessor.palette.tooltip.content,
    containerColor: Color = UzumThemeAccessor.palette.tooltip.container,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        // The end padding is applied before the size, so the 14 dp caret sits 16 to 30 dp from the
        // end edge. This is clear of the bubble's 12 dp corner curve, so its base meets the
        // straight top edge.
        Caret(
            color = containerColor,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(width = 14.dp, height = 7.dp),
        )

        // The background is applied before the padding, so the container color also fills the 16
        // by 8 dp inner padding.
        Text(
            text = text,
            modifier = Modifier
                .background(
                    color = containerColor,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = textColor,
            style = UzumThemeAccessor.typography.bodySmall
        )
    }
}
