package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A shape whose top corners are rounded and whose bottom corners are square, for panels pinned to
 * the bottom of a screen.
 */
fun TopRoundedShape(radius: Dp = 16.dp): Shape = RoundedCornerShape(topStart = radius, topEnd = radius)
