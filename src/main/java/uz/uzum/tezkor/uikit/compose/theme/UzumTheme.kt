/*
 * Wraps content in a Material 2 or Material 3 theme and also provides a custom Palette and
 * typography through composition locals, so screens can read both.
 */
package uz.uzum.tezkor.uikit.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * With no provider above, reads fall back to a fresh light palette. Because the local is static, a
 * newly provided value recomposes the whole subtree instead of only its readers.
 */
val LocalPalette = staticCompositionLocalOf(::LightPalette)
val LocalTypography = staticCompositionLocalOf(::AppTypography)

@Composable
fun M1UzumTheme(
    darkTheme: Boolean = false,
    palette: Palette = if (darkTheme) darkPalette() else LightPalette(),
    colors: Colors = if (darkTheme) createMaterialDarkColors(palette)
    else createMaterialLightColors(palette),
    content: @Composable () -> Unit
) = CompositionLocalProvider(LocalPalette provides palette, LocalTypography provides AppTypography) {
    MaterialTheme(colors = colors, typography = material2Typography, content = content)
}

@Composable
fun M3UzumTheme(
    darkTheme: Boolean = false,
    palette: Palette = if (darkTheme) darkPalette() else LightPalette(),
    colors: ColorScheme = if (darkTheme) createM3DarkColorScheme(palette)
    else createM3LightColorScheme(palette),
    content: @Composable () -> Unit
) = CompositionLocalProvider(LocalPalette provides palette, LocalTypography provides AppTypography) {
    // The Material theme gets material3Typography, while LocalTypography carries AppTypography
    // separately.
    androidx.compose.material3.MaterialTheme(
        colorScheme = colors,
        typography = material3Typography,
        content = content
    )
}

@Composable
fun UzumTheme(
    darkTheme: Boolean = false,
    useM3: Boolean = false,
    palette: Palette = if (darkTheme) darkPalette() else LightPalette(),
    content: @Composable () -> Unit
) {
    if (useM3) {
        // Colours are not passed, so they are always derived from palette, and a custom palette
        // therefore recolours the Material theme too.
        M3UzumTheme(darkTheme, palette, content = content)
    } else {
        M1UzumTheme(darkTheme, palette, content = content)
    }
}
