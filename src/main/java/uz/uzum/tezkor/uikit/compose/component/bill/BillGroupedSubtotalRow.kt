/*
 * Renders one bill node as a full-width, clickable row: its description on the left, an info icon
 * when the node carries details, and its value at the right edge. The click reads node.details
 * when it happens and passes the details' title and message to the optional callback. Without
 * details or without a callback, the click does nothing.
 */
package uz.uzum.tezkor.uikit.compose.component.bill

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import resources.R

import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/**
 * Subtotal row of a grouped bill section. Clicking the row passes the
 * node's details, if any, to [onDetailsClick].
 */
@Composable
fun BillGroupedSubtotalRow(
    node: BillNode,
    onDetailsClick: ((String, String) -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 24.dp)
            .clickable {
                // Reading details once into a local lets the null check narrow it. Both it and the
                // callback must be non-null before anything is called.
                val details = node.details
                if (details != null && onDetailsClick != null) {
                    onDetailsClick(details.title, details.message)
                }
            }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description shows as empty text, cut to one line with an ellipsis.
        Text(
            text = node.description.orEmpty(),
            style = AppTheme.typography.caption,
            color = AppTheme.palette.accentColors.main,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The info icon and its 4dp gap appear only when details exist, the same case in which a
        // click does anything.
        node.details?.let {
            Spacer(Modifier.width(4.dp))
            Image(
                painterResource(R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // The weighted spacer takes all leftover width, so the value sits at the right edge
        // however short the description is.
        Spacer(Modifier.weight(1f))
        // wrapContentHeight centers the value vertically inside its 24dp minimum height.
        Text(
            text = node.value,
            modifier = Modifier
                .padding(start = 16.dp)
                .heightIn(min = 24.dp)
                .wrapContentHeight(),
            style = AppTheme.typography.body,
            color = AppTheme.palette.textColors.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
