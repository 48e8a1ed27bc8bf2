/*
 * Previews the badge with a no-op click handler and 40dp of outer padding, which sits outside the
 * badge's fill and tap area.
 */
package uz.uzum.tezkor.courier.ui.flexibleslot

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun FlexibleSlotTariffPreview() {
    FlexibleSlotTariff(
        onClick = {},
        modifier = Modifier.padding(all = 40.dp),
    )
}
