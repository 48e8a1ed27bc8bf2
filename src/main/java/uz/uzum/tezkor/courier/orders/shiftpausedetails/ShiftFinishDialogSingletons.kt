package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.compose.runtime.Composable

/**
 * One fixed composable per isLoading value, built once when its object first loads; finishing or dismissing
 * either does nothing.
 */
private object ShiftFinishDialogSingletons {
    @Suppress("FunctionName")
    private object ShiftFinishDialogTrueLambda {
        val content: @Composable () -> Unit = kotlin.run { @Composable { ShiftFinishDialog(isLoading = true, onShiftFinishClick = { doNothing() }, onDismiss = { doNothing() }) } }
    }

    @Suppress("FunctionName")
    private object ShiftFinishDialogFalseLambda {
        val content: @Composable () -> Unit = kotlin.run { @Composable { ShiftFinishDialog(isLoading = false, onShiftFinishClick = { doNothing() }, onDismiss = { doNothing() }) } }
    }

    private fun doNothing() = Unit
}
