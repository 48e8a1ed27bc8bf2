/*
 * Draws a tappable rounded badge with the flexible-slot tariff caption and a 14dp info icon after
 * it, using the theme's badge colours. The caller's modifier is applied first, so any padding it
 * adds lies outside the badge's fill and tap area.
 */
package uz.uzum.tezkor.courier.ui.flexibleslot

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.courier.ui.R
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
fun FlexibleSlotTariff(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background and clickable, so both the fill and the click ripple stay
    // inside the 8dp corners. Padding comes after clickable, so the 4dp vertical, 8dp start and
    // 4dp end insets count as tappable area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(AppTheme.palette.badge().background())
            .clickable { onClick() }
            .padding(vertical = 4.dp)
            .padding(start = 8.dp, end = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.flexible_slot_tariff),
            style = AppTheme.typography.caption(),
            color = AppTheme.palette.badge().content()
        )
        // The Box only adds a 4dp gap between the caption and the icon.
        Box(modifier = Modifier.padding(start = 4.dp)) {
            Image(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = "Info",
                modifier = Modifier.size(14.dp)
            )
        }
    }
}
