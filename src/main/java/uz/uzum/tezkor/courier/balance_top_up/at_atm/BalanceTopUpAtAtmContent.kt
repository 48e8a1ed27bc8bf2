/*
 * Renders a scrollable list of top-up points as white rounded cards. Each card has a circular
 * badge showing the point's indexText and a line of its text. BalanceTopUpAtAtmContent passes each
 * TopUpPoint, in list order, to the TopUpPointRow extension. That row accents part of the text
 * only for highlighted HighlightTextItem points. All colours and text styles are read from
 * AppTheme.
 */
package uz.uzum.tezkor.courier.balance_top_up.at_atm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/**
 * Holds no state of its own and applies the caller's modifier to the list; an empty points list
 * draws nothing but the padding.
 */
@Composable
fun BalanceTopUpAtAtmContent(
    points: List<TopUpPoint>,
    modifier: Modifier = Modifier
) {
    // Cards are 12dp apart, so three points give two gaps, and the last card stops 54dp above the
    // list's bottom edge.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(top = 16.dp, bottom = 54.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(points) {
            // Every point, highlighted or not, goes through the same row composable.
            it.TopUpPointRow()
        }
    }
}

/**
 * Declared as an extension so indexText, text and the highlight fields resolve on the receiver
 * point.
 */
@Composable
private fun TopUpPoint.TopUpPointRow(modifier: Modifier = Modifier) {
    // The badge comes first and the text second; centring keeps the badge level with text that
    // wraps onto several lines.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(all = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The index badge is sized from the row's own modifier, not a fresh Modifier
        Box(
            modifier = modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(AppTheme.colors.neutral.light),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = indexText,
                color = AppTheme.colors.accent.main,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.label
            )
        }

        // Only points that are a HighlightTextItem and report highlightFound get the accent span.
        // The smart cast on this is what makes highlightStart and highlightEnd reachable here. The
        // span end is exclusive: with text "Press 5", start 6 and end 7 colour only "5".
        if (this is HighlightTextItem && highlightFound) {
            // Both branches reset letterSpacing the same way, so a highlighted row differs from a
            // plain one only by the span colour.
            Text(
                text = AnnotatedString(
                    text = text,
                    spanStyles = listOf(
                        AnnotatedString.Range(
                            SpanStyle(color = AppTheme.colors.accent.main),
                            highlightStart,
                            highlightEnd
                        )
                    )
                ),
                color = AppTheme.colors.neutral.dark,
                style = AppTheme.typography.body.copy(letterSpacing = TextUnit.Unspecified)
            )
        } else {
            // Used for points that are not a HighlightTextItem or whose highlightFound is false.
            Text(
                text = text,
                color = AppTheme.colors.neutral.dark,
                style = AppTheme.typography.body.copy(letterSpacing = TextUnit.Unspecified)
            )
        }
    }
}
