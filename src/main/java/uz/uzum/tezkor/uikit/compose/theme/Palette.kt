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
    val basic: ColorShades get() = neutral
    val base: NeutralColors get() = NeutralColors(neutral)
    val progress: ProgressColors get() = ProgressColors(primary.base, neutral.light)
    val layer: LayerColors get() = LayerColors(neutral.background, neutral.light, neutral.textSecondary)
    val status: StatusColors get() = StatusColors(error.base)
    val highlight: AccentColors get() = AccentColors(secondary)
}

/** A progress indicator's colour over its track. */
@Immutable
class ProgressColors(val indicator: androidx.compose.ui.graphics.Color, val track: androidx.compose.ui.graphics.Color)


/** Surfaces laid over a map and the round icons on them. */
@Immutable
class LayerColors(val background: androidx.compose.ui.graphics.Color, val iconBackground: androidx.compose.ui.graphics.Color, val iconTint: androidx.compose.ui.graphics.Color)

/** Colours that tell a state, such as a timer that ran out. */
@Immutable
class StatusColors(val negative: androidx.compose.ui.graphics.Color)
