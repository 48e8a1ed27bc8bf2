/*
 * Holds one fixed composable lambda that previews ExpandableText with a long repeated sentence and
 * the default three-line limit. The toggle appears whenever that text needs more than three lines
 * at the preview width.
 */
package uz.uzum.tezkor.uikit.compose.component.expandable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/**
 * The outer modifier adds padding, a 12dp rounded clip and the surface background before the
 * component applies its own clip, background and 16dp padding. The text modifier adds further
 * inner padding around the text column.
 */
object ExpandableTextSingletons {

    //region previewContent
    private val expandableTextPreview = composableLambdaInstance(
        key = 965387264,
        tracked = false,
        block = @Composable { ->
            ExpandableText(
                modifier = Modifier
                    .padding(16.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppTheme.palette.neutral.surface),
                textModifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                text = "Пожалуйста, не кладите лук – у меня на него аллергия Пожалуйста, не кладите лук – у меня на него аллергиялтдлтрлт  Пожалуйста, не кладите лук – у меня на него аллергия Пожалуйста, не кладите лук – у меня на него аллергиялтдлтрлт ",
                expandText = "Еще",
                collapseText = "Свернуть",
            )
        }
    )
    //endregion
}
