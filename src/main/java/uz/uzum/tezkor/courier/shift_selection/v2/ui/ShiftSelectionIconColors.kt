package uz.uzum.tezkor.courier.shift_selection.v2.ui

import uz.uzum.tezkor.uikit.compose.theme.ColorShades
import uz.uzum.tezkor.uikit.compose.theme.Palette

/** The tints of the shift selection screen's icons by their size, from the palette's neutral family. */
class ShiftSelectionIconColors(shades: ColorShades) {
    val smallTint = shades.textSecondary
    val defaultTint = shades.textPrimary
    val largeTint = shades.textPrimary
}

/** The icon tints the screen's icons read off the provided palette. */
val Palette.iconColors: ShiftSelectionIconColors get() = ShiftSelectionIconColors(neutral)
