package uz.uzum.tezkor.courier.orders.dispose.disposal.ui

import androidx.compose.runtime.Composable

/**
 * A top-level lambda, so one instance is shared. Its onRecordVideoClick does nothing.
 */
private val instructionsComposable: @Composable () -> Unit = {
    DisposalInstructionsContent(onRecordVideoClick = { })
}
