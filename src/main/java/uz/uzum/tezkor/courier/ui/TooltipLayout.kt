/*
 * Wraps content in a Material 3 TooltipBox that shows the given text in a rich tooltip with a
 * caret, styled with theme colors and caption typography. The tooltipState decides when the
 * tooltip is visible; a caller can pass its own state to show or dismiss it, otherwise each call
 * site remembers a fresh one.
 */
package uz.uzum.tezkor.courier.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import uz.uzum.tezkor.uikit.compose.theme.ThemeAccessor

/**
 * Dp.Unspecified is the default for spacing, and isSpecified below tells it apart from any value
 * the caller passes, including 0.dp.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("ComposableNaming")
fun TooltipLayout(
    text: String,
    modifier: Modifier = Modifier,
    spacing: Dp = Dp.Unspecified,
    tooltipState: TooltipState = rememberTooltipState(),
    content: @Composable () -> Unit,
) {
    // Without an explicit spacing the default gap to the anchor is used
    val positionProvider = if (spacing.isSpecified) {
        // The caller's spacing sets the gap between the anchor content and the tooltip.
        TooltipDefaults.rememberPlainTooltipPositionProvider(spacing)
    } else {
        TooltipDefaults.rememberPlainTooltipPositionProvider()
    }
    // The container takes the palette background color and the text takes the surface color, the
    // reverse of CardLayout's surface fill; shadowElevation is zero, so the tooltip is drawn
    // without a shadow.
    TooltipBox(
        positionProvider = positionProvider,
        tooltip = {
            RichTooltip(
                caretSize = TooltipDefaults.caretSize,
                colors = TooltipDefaults.richTooltipColors().copy(
                    containerColor = ThemeAccessor.palette.colors.background,
                    contentColor = ThemeAccessor.palette.colors.surface,
                ),
                shadowElevation = 0.dp,
                text = {
                    Text(
                        text = text,
                        style = ThemeAccessor.typography.caption,
                    )
                },
            )
        },
        state = tooltipState,
        modifier = modifier,
        content = { content() },
    )
}
