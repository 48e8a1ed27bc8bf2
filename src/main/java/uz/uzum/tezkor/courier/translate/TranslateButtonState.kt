/*
 * Defines four fixed translate-button states, each giving whether taps are accepted, a string
 * resource id for the label and a color for the icon circle. iconBackground is composable because
 * it reads AppTheme, so it can only be called during composition.
 */
package uz.uzum.tezkor.courier.translate

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

sealed class TranslateButtonState {

    abstract val isEnabled: Boolean

    abstract val iconSize: Int

    @Composable
    abstract fun iconBackground(): Color

    data object Default : TranslateButtonState() {
        override val isEnabled: Boolean = true
        override val iconSize: Int = R.string.translate
        @Composable
        override fun iconBackground() = AppTheme.palette.accent.main
    }

    data object Disabled : TranslateButtonState() {
        override val isEnabled: Boolean = false
        override val iconSize: Int = R.string.translate
        @Composable
        override fun iconBackground() = AppTheme.palette.content.disabled
    }

    data object NotAvailable : TranslateButtonState() {
        override val isEnabled: Boolean = false
        override val iconSize: Int = 0
        @Composable
        override fun iconBackground() = Color.Transparent
    }

    /**
     * Same as Default in being enabled and using the accent color; only its label differs.
     */
    data object ShowOriginal : TranslateButtonState() {
        override val isEnabled = true
        override val iconSize = R.string.show_original
        @Composable
        override fun iconBackground() = AppTheme.palette.accent.main
    }
}
