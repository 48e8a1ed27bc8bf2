package uz.uzum.tezkor.uikit.view

import androidx.annotation.ColorInt

/**
 * What a ButtonBaseView draws at one moment: the colors of each state and how far the button is
 * enabled, pressed and outlined (0 to 1), so that two states can be blended.
 */
data class PrimaryButtonState(
    @ColorInt val backgroundColor: Int,
    @ColorInt val backgroundPressedColor: Int,
    @ColorInt val backgroundDisabledColor: Int,
    @ColorInt val contentColor: Int,
    @ColorInt val contentPressedColor: Int,
    @ColorInt val contentDisabledColor: Int,
    val enabledFraction: Float,
    val pressedFraction: Float,
    val outlineVisibilityFraction: Float,
)
