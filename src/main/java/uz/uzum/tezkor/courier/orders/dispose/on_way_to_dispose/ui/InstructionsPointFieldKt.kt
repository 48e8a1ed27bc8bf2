/*
 * Draws one line of a bulleted list: a row with a 2dp filled circle on the left and the text
 * beside it. Both use the theme's primary text colour.
 */
package uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/** One instruction line: a small round bullet followed by the text. */
@Composable
fun ColumnScope.InstructionsPointField(
    text: String,
    modifier: Modifier = Modifier
) {
    // The row is full width with 4dp above and below, so stacked lines sit 8dp apart. Top
    // alignment keeps the bullet level with the first line when the text wraps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Padding comes before size, so the dot is 2dp wide and the box takes 22dp across (10 + 2
        // + 10). The background is painted after size, so only the dot is coloured. The 8dp top
        // inset lowers the dot from the row's top edge.
        Box(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .padding(top = 8.dp)
                .size(2.dp)
                .background(
                    color = AppTheme.colors.text.primary,
                    shape = CircleShape
                )
        )
        Text(
            text = text,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.body
        )
    }
}
