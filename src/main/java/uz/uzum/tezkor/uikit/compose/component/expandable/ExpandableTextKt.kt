/*
 * Renders text inside a rounded, padded surface box, cuts it to a line limit and, only when the
 * text overflows, shows a link-styled toggle below it. Two remembered states drive this. The
 * expanded flag picks the line limit, and each text layout recomputes the overflow flag from
 * whether the last line was ellipsized. Tapping the toggle flips the expanded flag, which
 * recomposes the text with either no line limit or the original one.
 */
package uz.uzum.tezkor.uikit.compose.component.expandable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.component.Spacer
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

// set default component variables, remember states
@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    text: String,
    expandText: String,
    collapseText: String,
    maxLines: Int = 3,
    textStyle: TextStyle = AppTheme.typography.body,
    color: Color = AppTheme.palette.neutral.content,
    expandColor: Color = AppTheme.palette.accent.primary,
    expandTextStyle: TextStyle = AppTheme.typography.link
) {

    // This survives recomposition but is reset when the component leaves the composition. Because
    // remember has no key, it does not reset when text changes.
    val isExpanded = remember {
        mutableStateOf(false)
    }
    // This starts false, so the first frame draws no toggle. It turns true only after a layout
    // reports an ellipsis, which triggers another composition.
    val hasOverflow = remember {
        mutableStateOf(false)
    }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color = AppTheme.palette.neutral.surface).padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = textModifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isExpanded.value) Int.MAX_VALUE else maxLines,
                onTextLayout = { textLayoutResult: TextLayoutResult ->
                    // an ellipsized last line means overflow; while expanded the toggle stays visible
                    hasOverflow.value =
                        textLayoutResult.isLineEllipsized(textLayoutResult.lineCount - 1) || isExpanded.value // store overflow in value
                },
                style = textStyle
            )

            // Text that fits within the limit is never ellipsized, so neither the spacer nor the
            // toggle appears.
            if (hasOverflow.value) {
                Spacer(8.dp)
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // This is passed with a null indication, so a tap shows no ripple or other
                    // visual feedback.
                    val interactionSource = remember { MutableInteractionSource() }
                    Text(
                        text = if (isExpanded.value) collapseText else expandText,
                        modifier = Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            isExpanded.value = !isExpanded.value // flipping boolean value
                        },
                        color = expandColor,
                        style = expandTextStyle
                    )
                }
            }
        }
    }
}
