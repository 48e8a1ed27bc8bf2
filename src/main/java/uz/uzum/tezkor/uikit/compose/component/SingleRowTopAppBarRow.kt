/*
 * Arranges the assigned row content at the end of the row, vertically centered. The content must
 * be set before Content() is composed, since reading an unset lateinit throws.
 */
package uz.uzum.tezkor.uikit.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal class SingleRowTopAppBarRow {

    lateinit var content: @Composable RowScope.() -> Unit

    @Composable
    fun Content() {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}
