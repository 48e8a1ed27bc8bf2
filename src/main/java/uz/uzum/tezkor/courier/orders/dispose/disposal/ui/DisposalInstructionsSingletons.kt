package uz.uzum.tezkor.courier.orders.dispose.disposal.ui

import androidx.compose.runtime.Composable

/**
 * A top-level lambda, so one instance is shared. Its onRerunClick does nothing.
 */
private val instructionsComposable: @Composable () -> Unit = {
    DisposalInstructionsContent(onRerunClick = { })
}
