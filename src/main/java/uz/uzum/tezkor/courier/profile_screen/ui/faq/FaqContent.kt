/*
 * Renders the FAQ list: FaqContent lays out a lazy, scrollable column and, for each FaqItem, emits
 * a FaqItemRow followed by an inset divider. Each row shows the article's question and a forward
 * arrow, and a tap anywhere on the row passes that item to onClick, leaving the response to the
 * caller. An empty list shows only the background.
 */
package uz.uzum.tezkor.courier.profile_screen.ui.faq

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import icons.R
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqContent
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
fun FaqContent(
    items: List<FaqContent.FaqItem>,
    onClick: (FaqContent.FaqItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, and the 5dp top padding is applied after the background,
    // so the background also fills that strip.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.palette.base.background)
            .padding(top = 5.dp)
    ) {
        items(items) { item ->
            FaqItemRow(
                item = item,
                onClick = onClick
            )
            // A divider follows every row, the last one included, and its 16dp start inset lines
            // up with the question text.
            HorizontalDivider(
                modifier = Modifier.padding(start = 16.dp),
                color = AppTheme.palette.base.divider
            )
        }
    }
}

@Composable
private fun FaqItemRow(
    item: FaqContent.FaqItem,
    onClick: (FaqContent.FaqItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The clickable comes after fillMaxWidth and the fixed 72dp height, so the whole row area
    // takes taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(72.dp)
            .clickable { onClick(item) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width left over after the 24dp icon box and its 16dp
        // end padding, which pushes the arrow to the right edge.
        Text(
            modifier = Modifier
                .padding(
                    start = 16.dp
                )
                .weight(1f),
            text = item.article.question,
            color = AppTheme.palette.base.textPrimary,
            style = AppTheme.typography.body
        )
        Box(
            modifier = Modifier
                .padding(
                    end = 16.dp
                )
                .size(24.dp),
            contentAlignment = Alignment.Center
        ) {
            // The 5×8dp arrow sits centered in a fixed 24dp box, so the arrow's slot keeps the
            // same size in every row.
            Image(
                modifier = Modifier
                    .width(5.dp)
                    .height(8.dp),
                painter = painterResource(R.drawable.ic_forward),
                contentDescription = "Forward"
            )
        }
    }
}
