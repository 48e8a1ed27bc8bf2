/*
 * Draws a full-width card: a Column stretched across its parent, given a 3dp shadow on an 8dp
 * rounded shape, filled with the theme surface color and inset by four separate paddings before
 * the caller's content is stacked from the top.
 */
package uz.uzum.tezkor.courier.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.ThemeAccessor

/**
 * Each padding defaults to zero, so content touches the card edges unless the caller sets one;
 * horizontalAlignment only places children across the width, since vertical arrangement is fixed
 * to Top.
 */
@Composable
@Suppress("ComposableNaming")
fun CardLayout(
    modifier: Modifier = Modifier,
    paddingStart: Dp = 0.dp,
    paddingTop: Dp = 0.dp,
    paddingEnd: Dp = 0.dp,
    paddingBottom: Dp = 0.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier comes first, so its size or margins act outside the card; padding
    // comes last, so it insets content inside the colored area, and the shape given to shadow also
    // clips the background to rounded corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 3.dp,
                shape = RoundedCornerShape(8.dp),
            )
            .background(
                color = ThemeAccessor.palette.colors.surface,
            )
            .padding(
                start = paddingStart,
                top = paddingTop,
                end = paddingEnd,
                bottom = paddingBottom,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
        content = content,
    )
}
