/*
 * Builds ToggleColors from theme defaults: a neutral secondary container, an accent primary
 * checked container and a white thumb. Any argument overrides its default. Because it reads
 * AppTheme, it is composable.
 */
package uz.uzum.tezkor.uikit.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

object ToggleDefaults {

    @Composable
    fun colors(
        containerColor: Color = AppTheme.palette.neutral.secondary,
        checkedContainerColor: Color = AppTheme.palette.accent.primary,
        thumbColor: Color = Color.White
    ): ToggleColors {
        return ToggleColors(
            containerColor = containerColor,
            checkedContainerColor = checkedContainerColor,
            thumbColor = thumbColor
        )
    }
}
