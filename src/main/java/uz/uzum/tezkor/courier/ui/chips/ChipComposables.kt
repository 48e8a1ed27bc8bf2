/*
 * Stacks one Chip per ChipContent value (Flexible, WithBonuses, MoreOrders) in a column inside
 * UzumTezkorPreview, so each chip kind can be checked on its own in a preview.
 */
package uz.uzum.tezkor.courier.ui.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Preview of the individual chip components.
 */

// region — individual chips ---------------------------------------------------

@PreviewMc
@Composable
fun courierChipsPreview() = UzumTezkorPreview {
    // The column fills the width inside 16dp padding on every side and puts 8dp between chips.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Chip(chipContent = ChipContent.Flexible)
        Chip(chipContent = ChipContent.WithBonuses)
        Chip(chipContent = ChipContent.MoreOrders)
    }
}

// endregion
