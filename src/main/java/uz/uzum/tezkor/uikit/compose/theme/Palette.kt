package uz.uzum.tezkor.uikit.compose.theme

import androidx.compose.runtime.Immutable

/**
 * Seven shade families. tezkor and warning are private, so outside this class only the other five
 * can be read.
 */
@Immutable
class Palette(
    val neutral: ColorShades,
    val primary: ColorShades,
    val secondary: ColorShades,
    private val tezkor: ColorShades,
    val success: ColorShades,
    private val warning: ColorShades,
    val error: ColorShades
) {
    // Role groups that screens read off the provided palette (UzumThemeAccessor.palette).
    val text: TextColors get() = TextColors(neutral, primary)
    val content: TextColors get() = text
    val icon: TextColors get() = text
    val stroke: NeutralColors get() = NeutralColors(neutral)
    val tooltip: NeutralColors get() = NeutralColors(neutral)
    val background: BackgroundColors get() = BackgroundColors(neutral, error)
    val base: NeutralColors get() = NeutralColors(neutral)
    val highlight: AccentColors get() = AccentColors(secondary)
}
