/*
 * Lays out one top app bar row whose height comes from a pixel value: the navigation icon at the
 * start, a title slot that takes the width left over, and the actions at the end. Each slot runs
 * inside its own LocalContentColor, so icons and text in it inherit the colour passed for that
 * slot, and the title also inherits titleTextStyle. The title is faded through a graphics layer
 * and can be removed from the accessibility tree.
 */
package uz.uzum.tezkor.uikit.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle

/**
 * One row of the top app bar, [topPaddingPx] high: the navigation icon, the title (faded by
 * [fraction], placed by [titleHorizontalArrangement]) and the actions, each in its own content
 * colour.
 */
@Composable
internal fun TopAppBarLayout(
    modifier: Modifier,
    topPaddingPx: Float,
    navigationIconContentColor: Color,
    titleContentColor: Color,
    actionIconContentColor: Color,
    title: @Composable () -> Unit,
    titleTextStyle: TextStyle,
    fraction: Float,
    arrangement: Arrangement.Horizontal,
    titleHorizontalArrangement: Arrangement.Horizontal,
    titleBottomPadding: Int,
    hideTitleSemantics: Boolean,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
) {
    // The density converts the two pixel inputs, the row height and the title's bottom padding,
    // into dp.
    val density = LocalDensity.current
    // The height is clamped at zero first, so a negative pixel value such as -12f gives a row of
    // no height instead of a negative one.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(with(density) { topPaddingPx.coerceAtLeast(0f).toDp() }),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(LocalContentColor provides navigationIconContentColor, content = navigationIcon)
        // Weight 1f gives the title whatever width the icon and actions leave. At fraction 0 the
        // title is invisible but still takes its space. With hideTitleSemantics, the empty
        // clearAndSetSemantics block drops the title and all its children from accessibility.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(bottom = with(density) { titleBottomPadding.toDp() })
                .graphicsLayer { alpha = fraction }
                .then(if (hideTitleSemantics) Modifier.clearAndSetSemantics {} else Modifier),
            horizontalArrangement = titleHorizontalArrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text style is provided inside the colour provider, so text in the title picks up
            // both.
            CompositionLocalProvider(LocalContentColor provides titleContentColor) {
                ProvideTextStyle(titleTextStyle, title)
            }
        }
        CompositionLocalProvider(LocalContentColor provides actionIconContentColor, content = actions)
    }
}
