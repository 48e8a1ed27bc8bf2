package shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * A box whose top edge bulges upward: the corners sit [convexHeight] below the top and the edge
 * rises to the top in the middle.
 */
class ConvexTopShape(private val convexHeight: Dp = 16.dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val rise = minOf(size.height, with(density) { convexHeight.toPx() })
        val path = Path().apply {
            moveTo(0f, rise)
            quadraticTo(size.width / 2f, -rise, size.width, rise)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
        return Outline.Generic(path)
    }
}
