/*
 * Draws a filled, upward-pointing triangle that spans the composable's bounds, which serves as a
 * tooltip caret.
 */
package uz.uzum.tezkor.uikit.compose.component.tooltip

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
internal fun Caret(color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier) {
        drawCaretPath(color = color)
    }
}

/**
 * The apex is at top centre and the base runs along the bottom edge; a 14 by 7 px size gives
 * points (7,0), (0,7) and (14,7).
 */
private fun DrawScope.drawCaretPath(color: Color) {
    val path = Path().apply {
        moveTo(size.width / 2f, 0f)
        lineTo(0f, size.height)
        lineTo(size.width, size.height)
        close()
    }

    drawPath(path = path, color = color)
}
