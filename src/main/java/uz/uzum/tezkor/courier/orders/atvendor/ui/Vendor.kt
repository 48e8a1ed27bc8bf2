/*
 * Compose cards that show a vendor on a courier order: `Vendor` shows a title, an address and an
 * optional note, and `VendorBatch` shows a title, a chip with the batch order count and an
 * optional note. Both draw inside `CardLayout` and take their colours and text styles from
 * `UzumThemeAccessor`. In `VendorBatch`, tapping the count chip shows a tooltip and also reports
 * the tap to the caller.
 */
package uz.uzum.tezkor.courier.orders.atvendor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import resources.R
import uz.uzum.tezkor.courier.ui.CardLayout
import uz.uzum.tezkor.courier.ui.TooltipLayout
import uz.uzum.tezkor.uikit.compose.component.Spacer
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
fun Vendor(title: String, address: String, note: String?, modifier: Modifier = Modifier) {
    CardLayout(
        modifier,
        20.dp,
        16.dp,
        20.dp,
        16.dp,
        Alignment.Start,
    ) {
        // Palette and typography are read inside the card content, so each text uses the current
        // theme values.
        val palette = UzumThemeAccessor.palette.neutral
        val typography = UzumThemeAccessor.typography

        Text(
            text = title,
            color = palette.textPrimary,
            textAlign = TextAlign.Start,
            style = typography.titleMedium,
        )

        // The 4dp top padding keeps the address just below the title, with no spacer between them.
        Text(
            text = address,
            color = palette.textSecondary,
            textAlign = TextAlign.Start,
            style = typography.bodyMedium,
            modifier = Modifier.padding(top = 4.dp),
        )

        // A null note drops the spacers, divider and note block, so the card ends at the address.
        // An empty string still draws an empty note box.
        if (note != null) {
            Spacer(16.dp)
            Divider(color = palette.divider)
            Spacer(16.dp)

            // The background comes before the padding, so the 12dp gap sits inside the rounded
            // surface.
            Text(
                text = note,
                color = palette.textPrimary,
                textAlign = TextAlign.Start,
                style = typography.mediumBody,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = palette.surface, shape = RoundedCornerShape(8.dp))
                    .padding(12.dp)
            )
        }
    }
}

/**
 * The opt-in is needed because `rememberTooltipState` is an experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VendorBatch(
    count: Int,
    title: String,
    note: String?,
    onBatchHintClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CardLayout(
        modifier,
        12.dp,
        12.dp,
        12.dp,
        12.dp,
        Alignment.Start,
    ) {
        val palette = UzumThemeAccessor.palette.neutral
        val typography = UzumThemeAccessor.typography

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // `weight(1f)` gives the title all the spare width in the row, which pushes the count
            // chip to the end.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = palette.textPrimary,
                style = typography.titleMedium,
            )
            // A persistent tooltip stays visible until it is dismissed, instead of hiding after a
            // timeout.
            val tooltipState = rememberTooltipState(isPersistent = true)
            // `show()` suspends, so the click handler needs a coroutine scope tied to this
            // composition to call it.
            val tooltipScope = rememberCoroutineScope()
            val hintText = stringResource(R.string.batch_hint_tooltip)

            TooltipLayout(text = hintText, spacing = 8.dp, tooltipState = tooltipState) {
                // `count` is passed both as the plural quantity and as the format argument, so a
                // count of 3 picks the matching plural form and fills in 3.
                Text(
                    text = pluralStringResource(R.plurals.batch_orders_count, count, count),
                    color = UzumThemeAccessor.palette.primary.base,
                    style = typography.bodyMedium,
                    modifier = Modifier
                        .border(width = 1.dp, color = UzumThemeAccessor.palette.primary.base, shape = RoundedCornerShape(8.dp))
                        .background(color = palette.surface)
                        .clickable {
                            // `launch` returns at once, so `onBatchHintClick` runs before the
                            // tooltip has finished showing.
                            tooltipScope.launch { tooltipState.show() }
                            onBatchHintClick()
                        }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                )
            }
        }

        // Unlike `Vendor`, the batch note has no divider, only a 16dp spacer above it.
        if (note != null) {
            Spacer(16.dp)

            Text(
                text = note,
                color = palette.textPrimary,
                style = typography.mediumBody,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = palette.surface, shape = RoundedCornerShape(8.dp))
                    .padding(12.dp)
            )
        }
    }
}
