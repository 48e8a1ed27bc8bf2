/*
 * Draws the bill total as one padded row, with the title and the value both in headline style. The
 * title uses the secondary text color and the value the accent color. SpaceBetween puts them at
 * opposite ends of the row.
 */
package uz.uzum.tezkor.uikit.compose.component.bill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/**
 * Total row of the bill.
 */
@Composable
fun BillTotalRow(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title may take at most half the row width and is ellipsized past that, so a long
        // title cannot push the value off the row.
        Text(
            text = title,
            modifier = Modifier
                .heightIn(min = 32.dp)
                .fillMaxWidth(0.5f),
            style = AppTheme.typography.headline,
            color = AppTheme.palette.textColors.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The value has no width cap. It shares the title's 32dp minimum height, so both texts
        // line up under CenterVertically.
        Text(
            text = value,
            modifier = Modifier.heightIn(min = 32.dp),
            style = AppTheme.typography.headline,
            color = AppTheme.palette.accentColors.main,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
