/*
 * Places caller-supplied rows in a padded column pinned to the bottom centre of all the space its
 * parent gives.
 */
package uz.uzum.tezkor.courier.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/** A stage screen's card at the bottom: full width on the theme's background, its rows 8dp apart. */
@Composable
internal fun OrderStageBottomCard(content: @Composable ColumnScope.() -> Unit) {
    // The Box fills the available space only so BottomCenter can push the column to the bottom;
    // without fillMaxSize the card sits wherever the parent puts the Box.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // Background comes before padding, so the theme colour also covers the 16dp inset;
        // swapping them would leave that inset transparent.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(UzumThemeAccessor.palette.base.background)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = content,
        )
    }
}
