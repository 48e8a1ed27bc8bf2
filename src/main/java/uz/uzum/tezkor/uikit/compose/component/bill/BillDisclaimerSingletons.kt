package uz.uzum.tezkor.uikit.compose.component.bill

import androidx.compose.runtime.Composable

/**
 * Composable content showing the disclaimer about the reduced discount
 * due to the minimum order sum.
 */
object BillDisclaimerSingletons {
    /**
     * Kept as a lambda, so the disclaimer is composed only where it is invoked.
     */
    private val disclaimerContent: @Composable () -> Unit = {
        BillDisclaimer("*Размер скидки снижен, поскольку общая сумма заказа не может быть меньше 1 000 сум.")
    }
}
