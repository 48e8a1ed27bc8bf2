/*
 * Turns a Palette into Material 2 Colors and a Material 3 ColorScheme for the theme entry points.
 * All four builders map the same five palette roles, so dark and light differ only through the
 * palette passed in and the library defaults for the slots left unset.
 */
package uz.uzum.tezkor.uikit.compose.theme

import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * Slots not named here, such as onPrimary or secondary, keep the defaults of darkColors.
 */
fun createMaterialDarkColors(palette: Palette) = darkColors(
    primary = palette.primary.base,
    background = palette.neutral.light,
    surface = palette.neutral.dark,
    error = palette.error.contrast,
    onSurface = palette.neutral.light
)

fun createMaterialLightColors(palette: Palette) = lightColors(
    primary = palette.primary.base,
    background = palette.neutral.light,
    surface = palette.neutral.dark,
    error = palette.error.contrast,
    onSurface = palette.neutral.light
)

fun createM3DarkColorScheme(palette: Palette) = darkColorScheme(
    primary = palette.primary.base,
    background = palette.neutral.light,
    surface = palette.neutral.dark,
    onSurface = palette.neutral.light,
    error = palette.error.contrast
)

fun createM3LightColorScheme(palette: Palette) = lightColorScheme(
    primary = palette.primary.base,
    background = palette.neutral.light,
    surface = palette.neutral.dark,
    onSurface = palette.neutral.light,
    error = palette.error.contrast
)
