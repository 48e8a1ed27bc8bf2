/*
 * Maps each finish-button state to a circle fill, a label color and an optional icon drawable.
 * Default and Loading share the accent fill and neutral text. NotAvailable switches to the
 * disabled palette colors and the inactive stop icon.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import orders.di.OrderStageResources

import uz.uzum.tezkor.uikit.compose.theme.AppTheme

sealed class ShiftFinishButtonState {
    @Composable
    abstract fun buttonBackground(): Color

    @Composable
    abstract fun textColor(): Color

    /**
     * This isn't composable because it only returns a resource id; returning null means the button
     * draws no icon.
     */
    abstract fun iconResId(): Int?

    data object Default : ShiftFinishButtonState() {
        @Composable
        override fun buttonBackground(): Color =
            AppTheme.palette.accent().fill()

        @Composable
        override fun textColor(): Color =
            AppTheme.palette.neutral().text()

        override fun iconResId(): Int? = OrderStageResources.OrderStageDrawables.stop
    }

    /**
     * Has the same colors as Default and differs only by having no icon, which leaves the circle
     * empty for the button's spinner.
     */
    data object Loading : ShiftFinishButtonState() {
        @Composable
        override fun buttonBackground(): Color =
            AppTheme.palette.accent().fill()

        @Composable
        override fun textColor(): Color =
            AppTheme.palette.neutral().text()

        override fun iconResId(): Int? = null
    }

    /**
     * The reason value changes none of the appearance below, but as a data class, two instances
     * with different reasons compare unequal.
     */
    data class NotAvailable(val reason: Int = -1) : ShiftFinishButtonState() {
        @Composable
        override fun buttonBackground(): Color =
            AppTheme.palette.neutral().disabledFill()

        @Composable
        override fun textColor(): Color =
            AppTheme.palette.neutral().disabledText()

        override fun iconResId(): Int? = OrderStageResources.OrderStageDrawables.stopInactive
    }
}
