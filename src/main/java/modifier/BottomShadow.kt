package modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Draws a shadow below the element: a band [offset] tall under its bottom edge that fades from
 * dark to clear over [elevation]. It is drawn outside the bounds, so the element needs room below.
 */
fun Modifier.bottomShadow(elevation: Dp, offset: Dp): Modifier = drawBehind {
    val height = offset.toPx()
    drawRect(
        brush = Brush.verticalGradient(
            colors = listOf(Color(0x29000000), Color.Transparent),
            startY = size.height,
            endY = size.height + elevation.toPx(),
        ),
        topLeft = Offset(0f, size.height),
        size = Size(size.width, height),
    )
}
