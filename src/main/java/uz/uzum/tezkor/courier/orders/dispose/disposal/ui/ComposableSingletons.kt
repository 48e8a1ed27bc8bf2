/*
 * Holds a private composable lambda that draws DisposalLambda's content.
 */
package uz.uzum.tezkor.courier.orders.dispose.disposal.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    private val contentLambda: @Composable () -> Unit = {
        DisposalLambda.Content()
    }
}
