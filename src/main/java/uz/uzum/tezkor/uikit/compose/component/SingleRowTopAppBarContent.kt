/*
 * Lays out a single-row top app bar from settable fields. Content() reads the scroll offset, turns
 * a fixed 64dp bar height into pixels and adds the offset to get the top padding. It reads the
 * three colors from AppBarColors for the current fraction and passes everything to
 * TopAppBarLayout.
 */
package uz.uzum.tezkor.uikit.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

internal class SingleRowTopAppBarContent {

    /**
     * Every lateinit field must be assigned before Content() is composed, since reading an unset
     * lateinit throws.
     */
    lateinit var colors: AppBarColors
    /**
     * Only passed to the color getters; the layout itself always receives fraction 1f.
     */
    var fraction: Float = 0f
    lateinit var title: @Composable () -> Unit
    lateinit var titleTextStyle: TextStyle
    var centerTitle: Boolean = false
    lateinit var navigationIcon: @Composable () -> Unit
    lateinit var actions: @Composable () -> Unit
    var scrollState: TopAppBarOffsetState? = null

    @Composable
    fun Content() {
        // Without a scroll state the offset is 0, so the padding equals the full bar height.
        val offset = scrollState?.offset ?: 0f
        val toolbarHeightPx = with(LocalDensity.current) { 64.dp.toPx() }
        // At density 2 the height is 128px; with an offset of -40 the top padding becomes 88px.
        val topPaddingPx = toolbarHeightPx + offset

        // Delegated reads subscribe this composition to each color state, so a changed color
        // recomposes the bar.
        val navigationIconContentColor by colors.navigationIconContentColor(fraction)
        val titleContentColor by colors.titleContentColor(fraction)
        val actionIconContentColor by colors.actionIconContentColor(fraction)

        TopAppBarLayout(
            modifier = Modifier,
            topPaddingPx = topPaddingPx,
            navigationIconContentColor = navigationIconContentColor,
            titleContentColor = titleContentColor,
            actionIconContentColor = actionIconContentColor,
            title = title,
            titleTextStyle = titleTextStyle,
            fraction = 1f,
            arrangement = Arrangement.Center,
            titleHorizontalArrangement = if (centerTitle) Arrangement.Center else Arrangement.Start,
            titleBottomPadding = 0,
            hideTitleSemantics = false,
            navigationIcon = navigationIcon,
            actions = actions
        )
    }
}
