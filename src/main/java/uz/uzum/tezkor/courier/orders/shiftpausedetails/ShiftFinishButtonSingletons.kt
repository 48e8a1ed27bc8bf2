/*
 * Renders a full-width row with 16dp padding and 12dp gaps that shows ShiftFinishButton three
 * times side by side, once in each of its default, NotAvailable and Loading states, all with click
 * handlers that do nothing.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val buttonContent: @Composable () -> Unit = {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no state argument, this button uses the parameter's default state.
        ShiftFinishButton(
            onClick = { },
        )
        ShiftFinishButton(
            onClick = { },
            state = ShiftFinishButtonState.NotAvailable(),
        )
        ShiftFinishButton(
            onClick = { },
            state = ShiftFinishButtonState.Loading,
        )
    }
}
