/*
 * Composable getters read LocalPalette and LocalTypography, so they work only during composition.
 */
package uz.uzum.tezkor.uikit.compose.theme

import androidx.compose.runtime.Composable

object UzumThemeAccessor {

    val palette: Palette
        @Composable get() = LocalPalette.current

    val typography: UzumTypography
        @Composable get() = LocalTypography.current
}
