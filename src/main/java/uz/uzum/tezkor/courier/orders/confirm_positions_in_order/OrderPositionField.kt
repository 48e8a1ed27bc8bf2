/*
 * Draws one order line as a Compose row: its ordinal number, then the title with its price, then
 * optional options text and a divider. OrderPositionField lays out the outer column and passes its
 * strings to PositionWithSum. Both use NumberWithSpacer to draw a number followed by a spacer
 * image. The same helper draws the leading index and, when there is more than one item, the count
 * before the price. No state is held; everything comes from the parameters.
 */
package uz.uzum.tezkor.courier.orders.confirm_positions_in_order

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.component.Spacer
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * Draws a number, at least 24dp wide, followed by the spacer image; width pads the image on its
 * right, and startPadding pads it above and below.
 */
@Composable
private fun NumberWithSpacer(
    position: String,
    width: Dp,
    startPadding: Dp,
    addStartPadding: Boolean = false,
) {

    // With addStartPadding the image also gets width on its left, so the gap is even on both sides
    // (4dp then 4dp for the count).
    val padding = if (addStartPadding) width else 0.dp
    // The count is right-aligned so it sits next to the image and the price; the leading index is
    // left-aligned.
    val positionAllignment = if (addStartPadding) TextAlign.End else TextAlign.Start

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = position,
            modifier = Modifier.sizeIn(minWidth = 24.dp),
            color = UzumThemeAccessor.palette.primary.base,
            style = UzumThemeAccessor.typography.body,
            textAlign = positionAllignment
        )
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_number_spacer),
            contentDescription = null,
            modifier = Modifier
                .padding(start = padding, end = width)
                .padding(vertical = startPadding)
        )
    }
}

/**
 * index and itemCount are turned into text here, while itemPrice and position are shown as given.
 */
@Composable
fun OrderPositionField(
    index: Int,
    itemPrice: String,
    position: String,
    itemCount: Int,
    itemPositionOptions: String? = null,
) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            NumberWithSpacer(
                position = index.toString(),
                width = 8.dp,
                startPadding = 8.dp,
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PositionWithSum(position, itemPrice, itemCount)
                // When the options are null, no text is drawn and no extra 8dp gap is added.
                itemPositionOptions?.let {
                    Text(
                        modifier = Modifier
                            .padding(top = 8.dp),
                        text = itemPositionOptions,
                        color = UzumThemeAccessor.palette.neutral.secondary,
                        style = UzumThemeAccessor.typography.caption,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }

        // The divider sits under each line, so stacked fields are separated by it.
        Divider(
            modifier = Modifier.padding(top = 8.dp),
            thickness = 1.dp,
            color = UzumThemeAccessor.palette.neutral.divider
        )
    }
}


/**
 * Unweighted children (count and sum) are measured first, and the rest of the row goes to the
 * weighted title and spacer.
 */
@Composable
private fun PositionWithSum(
    title: String,
    sum: String,
    itemCount: Int
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The title takes 0.9 of the leftover width and is cut to two lines with an ellipsis, so a
        // long title cannot push the price out.
        Text(
            text = title,
            modifier = Modifier
                .weight(0.9f),
            color = UzumThemeAccessor.palette.neutral.primary,
            style = UzumThemeAccessor.typography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        // This takes the other 0.1 of the leftover width, keeping a gap between the title and the
        // count or price.
        androidx.compose.foundation.layout.Spacer(Modifier.weight(0.1f))

        // The count marker appears only for quantities above one, for example 2 shows as "2",
        // while 1 shows nothing.
        if (itemCount > 1) {
            NumberWithSpacer(
                position = itemCount.toString(),
                width = 4.dp,
                startPadding = 7.dp,
                addStartPadding = true
            )
        }

        // The price stays on one line, right-aligned, at its natural width.
        Text(
            text = sum,
            color = UzumThemeAccessor.palette.primary.base,
            style = UzumThemeAccessor.typography.body,
            textAlign = TextAlign.End,
            maxLines = 1
        )
    }
}
