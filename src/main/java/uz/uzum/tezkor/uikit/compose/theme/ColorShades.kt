package uz.uzum.tezkor.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * One color family in twelve shades, from the background end (index 0) to the text end (index 11);
 * see Palettes.kt. The remaining names are the roles that screens read, each pointing at a shade.
 */
@Immutable
class ColorShades(
    val background: Color,
    val surface: Color,
    val light: Color,
    val border: Color,
    val divider: Color,
    val contentMuted: Color,
    val textSecondary: Color,
    val main: Color,
    val base: Color,
    val strong: Color,
    val contrast: Color,
    val textPrimary: Color
) {
    val secondary: Color get() = textSecondary
    val textRegular: Color get() = strong
    /** The Material surface (ColorSchemes): a card's light shade, under the dark text cards carry. */
    val dark: Color get() = surface
    val text: Color get() = textPrimary
    val primary: Color get() = textPrimary
    val content: Color get() = base
}
