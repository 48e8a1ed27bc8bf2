/*
 * Renders ShiftPauseDetails once with fixed sample values: three chips, a fixed address, a 09:00
 * to 14:05 window and support text "1". Both button states start at Default. That is the only
 * difference from ShiftPauseDetailsAltContent, whose pause button starts as NotAvailable. Each
 * state is a MutableState created inside render, and the three taps route to private handlers of
 * this object.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.courier.ui.chips.ChipContent

internal object ShiftPauseDetailsContent {

    @Composable
    fun render() {
        ShiftPauseDetails(
            chips = listOf(
                ChipContent.Flexible,
                ChipContent.WithBonuses,
                ChipContent.MoreOrders,
            ),
            address = "Ташкент сити",
            start = "09:00",
            end = "14:05",
            shiftPauseButtonState =
            mutableStateOf<ShiftPauseButtonState>(ShiftPauseButtonState.Default),
            onShiftPauseButtonClick = ::onFirstClick,
            shiftFinishButtonState =
            mutableStateOf<ShiftFinishButtonState>(ShiftFinishButtonState.Default),
            onShiftFinishButtonClick = ::onSecondClick,
            onSupportClick = ::onThirdClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            supportText = mutableStateOf("1"),
        )
    }

    private fun onFirstClick() {

    }

    private fun onSecondClick() {

    }

    private fun onThirdClick() {

    }
}
