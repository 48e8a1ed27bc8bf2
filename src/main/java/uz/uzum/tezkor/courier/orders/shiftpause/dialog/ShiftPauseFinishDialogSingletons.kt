/*
 * Holds a ready-made content lambda that centers the dialog in a full-size box. Both callbacks are
 * empty, so clicks and dismissals have no effect.
 */
package uz.uzum.tezkor.courier.orders.shiftpause.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ShiftPauseFinishDialogSingletons {
    val dialogContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            ShiftPauseFinishDialog(
                onFinishPauseClick = {},
                onDismissRequest = {}
            )
        }
    }
}
