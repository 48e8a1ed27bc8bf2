/*
 * Lays out ChipContent items in one horizontally scrolling row with 8 dp gaps, each as a Chip
 * without a click handler. The scroll state is remembered, so the scroll position survives
 * recomposition.
 */
package uz.uzum.tezkor.courier.ui.chips

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ChipsLayout(
    chips: List<ChipContent>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        chips.forEach {
            Chip(it)
        }
    }
}
