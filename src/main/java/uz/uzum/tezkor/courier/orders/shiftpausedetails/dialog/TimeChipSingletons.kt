/*
 * Stores the two TimeChip layouts as composable lambdas, created once when the object initialises.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails.dialog

import androidx.compose.runtime.Composable

internal object TimeChipSingletons {
    val lambda1: @Composable () -> Unit = { TimeChipLambda1.Content() }

    val lambda2: @Composable () -> Unit = { TimeChipLambda2.Content() }
}
