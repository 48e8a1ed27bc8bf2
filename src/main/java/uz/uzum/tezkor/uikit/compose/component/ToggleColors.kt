/*
 * Groups a toggle's container, checked container and thumb colors as immutable values.
 */
package uz.uzum.tezkor.uikit.compose.component

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ToggleColors(
    val containerColor: Color,
    val checkedContainerColor: Color,
    val thumbColor: Color
)
