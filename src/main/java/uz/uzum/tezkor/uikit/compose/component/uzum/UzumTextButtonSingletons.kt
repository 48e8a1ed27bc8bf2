/*
 * Provides preview content that stacks two UzumTextButton samples in a padded column: one with
 * defaults, one with a custom modifier and color.
 */
package uz.uzum.tezkor.uikit.compose.component.uzum

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

object UzumTextButtonSingletons {
    /**
     * Stored once in the object, so every caller gets the same lambda instance, which composes
     * renderTextButton.
     */
    val content: @Composable () -> Unit = { renderTextButton() }

    @Composable
    private fun renderTextButton() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            UzumTextButton(text = "UzumTextButton", onClick = {})
            // Same label and no-op click as above; differs by a 1 dp blue border with 6 dp rounded
            // corners and the theme's accent content color.
            UzumTextButton(
                text = "UzumTextButton",
                onClick = {},
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = Color.Blue,
                        shape = RoundedCornerShape(6.dp),
                    ),
                color = UzumThemeAccessor.palette.content.accent,
            )
        }
    }
}
