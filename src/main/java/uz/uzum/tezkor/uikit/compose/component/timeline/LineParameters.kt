/*
 * Bundles a line's color and stroke width, both kept private to the class.
 */
package uz.uzum.tezkor.uikit.compose.component.timeline

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class LineParameters(
    private val backgroundColor: Color,
    private val strokeWidth: Dp
)
