/*
 * Holds one fixed composable, built the first time its holder object is accessed, that stacks four
 * ShiftPauseButton variants in a padded full-width column: the default state, NotAvailable,
 * Cancellation with a time label, and Loading. Each click goes to a private function that returns
 * Unit, so pressing any button changes nothing.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object ShiftPauseButtonSingletons {
    @Suppress("FunctionName")
    private object ShiftPauseButtonPreviewLambda {
        /**
         * kotlin.run runs once while the object initializes, so every read of content returns the
         * same lambda instance.
         */
        val content: @Composable () -> Unit = kotlin.run {
            @Composable {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // No state argument is passed, so this button uses ShiftPauseButton's default
                    // state.
                    ShiftPauseButton(onClick = { onPrimaryClick() })
                    ShiftPauseButton(
                        onClick = { onSecondaryClick() },
                        state = ShiftPauseButtonState.NotAvailable(),
                    )
                    ShiftPauseButton(
                        onClick = { onTertiaryClick() },
                        state = ShiftPauseButtonState.Cancellation("3:45"),
                    )
                    ShiftPauseButton(
                        onClick = { onQuaternaryClick() },
                        state = ShiftPauseButtonState.Loading,
                    )
                }
            }
        }
    }

    private fun onPrimaryClick() = Unit

    private fun onSecondaryClick() = Unit

    private fun onTertiaryClick() = Unit

    private fun onQuaternaryClick() = Unit
}
