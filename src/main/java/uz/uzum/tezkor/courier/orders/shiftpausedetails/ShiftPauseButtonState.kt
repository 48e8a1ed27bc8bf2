/*
 * Models the looks of the shift-pause button as a sealed hierarchy, so a when over it must cover
 * Default, Loading, Cancellation and NotAvailable. Each state gives an optional label resource
 * plus a background, text and text colour, read from AppTheme and string resources. Those three
 * members are composable, so they can only be called during composition. Only NotAvailable
 * switches to the disabled colours; the other three states share the button background and the
 * primary text colour.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import orders.di.OrderStageResources
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/**
 * Represents button state of the shift-pause.
 */
sealed class ShiftPauseButtonState {
    /**
     * Null when the state has no label; among these states only Loading returns null.
     */
    abstract val labelRes: Int?

    @Composable
    abstract fun buttonBackground(): Color

    @Composable
    abstract fun text(): String

    @Composable
    abstract fun textColor(): Color

    /** Default state of the pause button. */
    data object Default : ShiftPauseButtonState() {
        override val labelRes = OrderStageResources.OrderStageLabels.pauseDefault

        @Composable
        override fun buttonBackground() = AppTheme.palette.button().background()

        @Composable
        override fun text() = stringResource(
            OrderStageResources.OrderStageIcons.pauseButtonText
        )

        @Composable
        override fun textColor() = AppTheme.palette.main().textPrimary()
    }

    /** Loading state; has no label. */
    data object Loading : ShiftPauseButtonState() {
        override val labelRes: Int? = null

        @Composable
        override fun buttonBackground() = AppTheme.palette.button().background()

        /**
         * Same text and colours as Default; Loading differs from it only by having no label.
         */
        @Composable
        override fun text() = stringResource(
            OrderStageResources.OrderStageIcons.pauseButtonText
        )

        @Composable
        override fun textColor() = AppTheme.palette.main().textPrimary()
    }

    /** Cancellation state holding [time]. */
    data class Cancellation(val time: String) : ShiftPauseButtonState() {
        override val labelRes = OrderStageResources.OrderStageLabels.pauseCancellation

        @Composable
        override fun buttonBackground() = AppTheme.palette.button().background()

        /**
         * Uses its own cancellation text resource, unlike the other three states, which all use
         * pauseButtonText.
         */
        @Composable
        override fun text() = stringResource(
            OrderStageResources.OrderStageIcons.pauseCancellationText
        )

        @Composable
        override fun textColor() = AppTheme.palette.main().textPrimary()

    }

    /**
     * Pause not available.
     * @param reason why the pause is not available, empty by default.
     */
    data class NotAvailable(val reason: String = "") : ShiftPauseButtonState() {
        override val labelRes = OrderStageResources.OrderStageLabels.pauseNotAvailable

        /**
         * The disabled background and disabled text colour are what set this state apart visually,
         * since its text is the same as Default's.
         */
        @Composable
        override fun buttonBackground() = AppTheme.palette.main().disabledBackground()

        @Composable
        override fun text() = stringResource(
            OrderStageResources.OrderStageIcons.pauseButtonText
        )

        @Composable
        override fun textColor() = AppTheme.palette.main().disabledText()
    }
}
