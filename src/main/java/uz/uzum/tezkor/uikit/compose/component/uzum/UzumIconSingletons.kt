/*
 * Preview content that draws the same sample drawable twice, side by side in a Row, tinted cyan
 * and then blue, so the two tints can be compared.
 */
package uz.uzum.tezkor.uikit.compose.component.uzum

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import icons.IconResources

object UzumIconSingletons {
    val content: @Composable () -> Unit = { renderIcon() }

    @Composable
    private fun renderIcon() {
        Row {
            UzumIcon(icon = IconResources.Drawable.sampleIcon, tint = Color.Cyan)
            UzumIcon(icon = IconResources.Drawable.sampleIcon, tint = Color.Blue)
        }
    }
}
