/*
 * Renders one bill subtotal line: a left column with a title, an optional info icon and an
 * optional description, and a right column, aligned to the end, with the value and an optional
 * struck-through original value. Empty description or originalValue strings hide those texts, and
 * a null details hides the icon. When both details and onDetailsClick are given, tapping the title
 * area sends the details' title and message to the callback. Every text is single-line with an
 * ellipsis and takes its color and style from UzumTheme.
 */
package uz.uzum.tezkor.uikit.compose.component.bill

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import icons.R
import uz.uzum.tezkor.uikit.compose.theme.UzumTheme

@Composable
fun BillDetailsSubtotalRow(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    onDetailsClick: ((String, String) -> Unit)? = null,
    description: String = "",
    originalValue: String = "",
    details: BillDetails? = null
) {
    // heightIn comes before padding, so the 48dp minimum includes the 12dp top and bottom padding,
    // leaving at least 24dp for content. SpaceBetween pushes the two columns to opposite edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .padding(start = 10.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            // The 10dp start padding of the outer row plus this 6dp horizontal padding puts the
            // title 16dp from the start edge, matching the 16dp end padding on the value side.
            Row(
                // The title area is clickable only when both a handler and details are given
                modifier = Modifier
                    .then(
                        when {
                            // clip comes before clickable, so the press ripple stays inside the
                            // 8dp rounded corners.
                            onDetailsClick != null && details != null ->
                                Modifier
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickable {
                                        // The callback receives the details' own title and
                                        // message, not the row's title and value.
                                        onDetailsClick(details.title, details.message)
                                    }

                            else -> Modifier
                        }
                    )
                    .heightIn(min = 24.dp)
                    .padding(horizontal = 6.dp),
                horizontalArrangement = spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    color = UzumTheme.palette.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = UzumTheme.typography.title
                )
                // The icon depends only on details, so it appears even when onDetailsClick is null
                // and the area cannot be clicked.
                if (details != null) {
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_info
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        contentScale = ContentScale.FillHeight
                    )
                }
            }
            // The description shares the title's 6dp horizontal padding, so both texts line up at
            // the same start edge.
            if (description.isNotEmpty()) {
                Text(
                    text = description,
                    modifier = Modifier
                        .heightIn(min = 16.dp)
                        .wrapContentHeight()
                        .padding(horizontal = 6.dp),
                    color = UzumTheme.palette.accent.tertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = UzumTheme.typography.caption
                )
            }
        }

        // Both texts here are end-aligned, so a shorter originalValue sits flush right under the
        // value.
        Column(modifier = Modifier, horizontalAlignment = Alignment.End) {
            Text(
                text = value,
                modifier = Modifier
                    .heightIn(min = 24.dp)
                    .wrapContentHeight(),
                color = UzumTheme.palette.text.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = UzumTheme.typography.body
            )

            // The original value is drawn struck through in the caption style, under the current
            // value.
            if (originalValue.isNotEmpty()) {
                Text(
                    text = originalValue,
                    modifier = Modifier
                        .heightIn(min = 16.dp)
                        .wrapContentHeight(),
                    color = UzumTheme.palette.text.secondary,
                    textDecoration = TextDecoration.LineThrough,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = UzumTheme.typography.caption
                )
            }
        }
    }
}
