/*
 * Renders CardButton with a fixed label and a click handler that does nothing.
 */
package uz.uzum.tezkor.courier.balance_top_up.choose_type_top_up_balance.ui

import androidx.compose.runtime.Composable

internal object CardButtonLambda {

    @Composable
    fun Content() {
        CardButton(
            text = "Оплатить",
            onClick = ::doNothing
        )
    }

    /**
     * An empty handler, so taps have no effect.
     */
    private fun doNothing() {
        // do nothing
    }
}
