/*
 * Passes the same three ChipContent values as one list to ChipsLayout inside a padded, full-width
 * column, so a preview shows them laid out together rather than as separate chips.
 */
package uz.uzum.tezkor.courier.ui.chips

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Preview of the chip layout with all chip kinds.
 */

// region — chip layouts ----------------------------------------------------------

@PreviewMc
@Composable
fun courierChipsLayoutPreview() = UzumTezkorPreview {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // Unlike the single-chip preview, this column sets no spacing, since it holds only this
        // one ChipsLayout.
        ChipsLayout(
            listOf(
                ChipContent.Flexible,
                ChipContent.WithBonuses,
                ChipContent.MoreOrders,
            )
        )
    }
}

// endregion
