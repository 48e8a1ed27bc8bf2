package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.compose.runtime.Composable

/**
 * One fixed composable per isFinishing value, built once when its object first loads; dismissing
 * either does nothing.
 */
private object ShiftFinishDialogSingletons {
    @Suppress("FunctionName")
    private object ShiftFinishDialogTrueLambda {
        val content: @Composable () -> Unit = kotlin.run { @Composable { ShiftFinishDialog(isFinishing = true, onDismiss = { doNothing() }) } }
    }

    @Suppress("FunctionName")
    private object ShiftFinishDialogFalseLambda {
        val content: @Composable () -> Unit = kotlin.run { @Composable { ShiftFinishDialog(isFinishing = false, onDismiss = { doNothing() }) } }
    }

    private fun doNothing() = Unit
}
