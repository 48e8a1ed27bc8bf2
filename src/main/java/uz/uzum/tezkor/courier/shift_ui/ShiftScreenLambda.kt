/*
 * Lays out two shift cards side by side in a full-width row. Each card is built from a hard-coded
 * ShiftUiModel. All three click handlers are empty lambdas, so tapping a card, header or label
 * does nothing here.
 */
package uz.uzum.tezkor.courier.shift_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Sample content with two shift cards using no-op callbacks.
 */
@Composable
public fun shiftContent() {
    // The row has 16 dp outer padding and 16 dp gaps between the cards, and it centres each card
    // vertically.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The first card is flexible and assigned, with a null minimum payment and the Flexible
        // chip.
        Shift(
            shift =
                ShiftUiModel(
                    title = "Today, 10:00 AM - 11:00 AM",
                    subtitle = "Tashkent",
                    minPayment = null,
                    type = ShiftType.FLEXIBLE,
                    status = ShiftStatus.ASSIGNED,
                    chips = listOf(ShiftBonus.Flexible),
                ),
            onClick = {},
            onHeaderClick = {},
            onLabelClick = {},
        )

        // The second card is high-rate and unassigned, with a payment string and a Bonus chip
        // whose id is "999".
        Shift(
            shift =
                ShiftUiModel(
                    title = "Today, 11:15 AM - 1:00 PM",
                    subtitle = "Chorsu Bazaar",
                    minPayment = "300 000 сум",
                    type = ShiftType.HIGH_RATE,
                    status = ShiftStatus.UNASSIGNED,
                    chips = listOf(ShiftBonus.Bonus("999")),
                ),
            onClick = {},
            onHeaderClick = {},
            onLabelClick = {},
        )
    }
}
