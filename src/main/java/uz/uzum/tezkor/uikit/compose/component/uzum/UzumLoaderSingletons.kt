/*
 * Holds a preview lambda that shows UzumLoader at SMALL, MEDIUM and LARGE sizes in one padded row.
 */
package uz.uzum.tezkor.uikit.compose.component.uzum

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object UzumLoaderSingletons {
    val content: @Composable () -> Unit = { renderLoader() }

    @Composable
    private fun renderLoader() {
        // Vertical centering lines up loaders of different heights on one axis; spacedBy puts 8 dp
        // only between items, not at the edges.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UzumLoader(size = UzumLoaderSize.SMALL)
            UzumLoader(size = UzumLoaderSize.MEDIUM)
            UzumLoader(size = UzumLoaderSize.LARGE)
        }
    }
}
