/*
 * Shows a list of strings as text in a two-column Grid with horizontal padding and an 8 dp gap
 * between rows.
 */
package uz.uzum.tezkor.courier.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun GridPreviewContent(items: List<String>) {
    Grid(
        columns = 2,
        itemCount = items.size,
        modifier = Modifier.padding(horizontal = 16.dp),
        spacing = 8.dp,
    ) { index ->
        Text(text = items[index])
    }
}
