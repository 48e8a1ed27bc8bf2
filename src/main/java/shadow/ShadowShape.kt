package shadow

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * The strip a bar's shadow is painted in: the top [elevation] of the box, as wide as the box.
 */
class ShadowShape(private val elevation: Dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val height = minOf(size.height, with(density) { elevation.toPx() })
        return Outline.Rectangle(Rect(0f, 0f, size.width, height))
    }
}
