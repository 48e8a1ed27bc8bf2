/*
 * Supplies preview content that lists typography styles from the theme, drawing each style's name
 * in that style inside a padded column.
 */
package uz.uzum.tezkor.uikit.compose.component.uzum

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

object UzumTextSingletons {
    val content: @Composable () -> Unit = { renderText() }

    @Composable
    private fun renderText() {
        // run makes UzumThemeAccessor the receiver, so typography resolves through it; each pair
        // keeps a label with its style, in display order.
        val styles = UzumThemeAccessor.run {
            listOf(
                "pageTitle" to typography.pageTitle,
                "sectionTitle" to typography.sectionTitle,
                "navigationBarTitle" to typography.navigationBarTitle,
                "largeCount" to typography.largeCount,
                "buttonTitle" to typography.buttonTitle,
                "cardTitle" to typography.cardTitle,
                "body" to typography.body,
                "smallSubtitle" to typography.smallSubtitle,
                "mediumBody" to typography.mediumBody,
                "smallBody" to typography.smallBody,
                "sectionTitle" to typography.sectionTitle,
                "body" to typography.body,
            )
        }

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Destructures each Pair; because this is a list, not a map, a name entered twice,
            // such as sectionTitle or body, renders as two rows.
            for ((text, style) in styles) {
                UzumText(text = text, style = style)
            }
        }
    }
}
