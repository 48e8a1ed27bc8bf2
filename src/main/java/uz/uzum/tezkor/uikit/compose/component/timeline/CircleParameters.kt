/*
 * Bundles a circle's fill color and radius, both kept private to the class.
 */
package uz.uzum.tezkor.uikit.compose.component.timeline

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class CircleParameters(
    private val backgroundColor: Color,
    private val radius: Dp
)
