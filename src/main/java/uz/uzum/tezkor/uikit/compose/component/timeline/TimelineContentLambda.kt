/*
 * Renders a timeline item's title over its description in a column, reading state set on the
 * instance beforehand: the item and two text colors. Callers must assign item before renderContent
 * runs.
 */
package uz.uzum.tezkor.uikit.compose.component.timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

internal class TimelineContentLambda {
    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var item: TimelineItem

    /**
     * Unspecified makes Text fall back to the style's color, then the current content color.
     */
    var titleColor = Color.Unspecified

    var descriptionColor = Color.Unspecified

    @Composable
    fun RowScope.renderContent(modifier: Modifier) {
        Column(
            modifier = modifier
        ) {
            Text(
                text = item.title,
                color = titleColor,
                style = UzumThemeAccessor.typography.titleMedium
            )

            Text(
                text = item.description,
                color = descriptionColor,
                style = UzumThemeAccessor.typography.bodyMedium
            )
        }
    }
}
