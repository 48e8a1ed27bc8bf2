/*
 * Holds two composable TranslateText samples, both with 40dp padding, that differ only in how many
 * paragraphs their text has.
 */
package uz.uzum.tezkor.courier.translate

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Preview-style samples for TranslateText; onClick is a no-op, so tapping translate changes
 * nothing.
 */
internal object TranslateTextSingletons {
    /**
     * A single sentence with no line break gives TranslateText one paragraph to lay out.
     */
    val SingleParagraph: @Composable () -> Unit = {
        TranslateText(
            text = "Оставьте заказ, пожалуйста, возле двери. Как войдете, первая дверь направо, вниз на -1 этаж",
            onClick = {
            },
            modifier = Modifier.padding(40.dp)
        )
    }

    /**
     * The same sentence twice, joined by a newline, gives TranslateText two paragraphs to lay out.
     */
    val TwoParagraphs: @Composable () -> Unit = {
        TranslateText(
            text = "Оставьте заказ, пожалуйста, возле двери. Как войдете, первая дверь направо, вниз на -1 этаж\nОставьте заказ, пожалуйста, возле двери. Как войдете, первая дверь направо, вниз на -1 этаж",
            onClick = {
            },
            modifier = Modifier.padding(40.dp)
        )
    }
}
