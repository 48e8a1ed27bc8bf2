/*
 * Holds a fixed composable lambda that lays out a placeholder node body: a column with a title
 * line over a description line, both with fixed sample text.
 */
package uz.uzum.tezkor.uikit.compose.component.timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

internal object ComposableSingletons {
    /**
     * The RowScope receiver lets it be invoked inside a Row, and the given modifier goes to the
     * column only.
     */
    private val nodeContentLambda : @Composable RowScope.(Modifier) -> Unit =
        { modifier ->
            Column(
                modifier = modifier
            ) {
                Text(
                    text = "Title",
                    style = UzumThemeAccessor.typography.titleMedium
                )

                Text(
                    text = "Description",
                    style = UzumThemeAccessor.typography.bodyMedium
                )
            }
        }
}
