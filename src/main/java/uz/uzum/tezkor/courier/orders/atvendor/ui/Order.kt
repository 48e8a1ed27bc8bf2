/*
 * Renders a courier's order card in two variants, a single order and a batch order. Both share the
 * same lower half: a divider, a total row, an optional item-count row, another divider, and a
 * SliderButton. OrderTotal and OrderCount are private rows that both cards reuse, so money and
 * count lines look the same in each. The card holds no state of its own. The caller supplies
 * enabled and loading, which go straight to SliderButton, and onConfirm, which becomes its
 * onSlided callback. The batch variant adds a status chip, whose colors depend on highlighted, and
 * an address line under the header.
 */
package uz.uzum.tezkor.courier.orders.atvendor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import orders.di.OrderStageResources
import uz.uzum.tezkor.courier.ui.CardLayout
import uz.uzum.tezkor.courier.ui.SliderButton
import uz.uzum.tezkor.uikit.compose.component.Spacer
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * The single-order card has no status or address. Its header is just the number, inserted into the
 * order_number string resource, with 12dp padding on all sides.
 */
@Composable
fun Order(
    number: String,
    total: String,
    count: String,
    confirm: String,
    enabled: Boolean,
    loading: Boolean,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    CardLayout(modifier) {
        Text(
            text = stringResource(OrderStageResources.OrderStageIcons.order_number, number),
            modifier = Modifier.padding(all = 12.dp),
            color = UzumThemeAccessor.palette.neutral.textPrimary,
            style = UzumThemeAccessor.typography.headline
        )
        Divider(color = UzumThemeAccessor.palette.neutral.border)
        // OrderTotal adds its own 12dp top padding. OrderCount ends with 12dp of bottom space
        // whether or not it shows a row, so the gap above the second divider does not change.
        OrderTotal(total = total)
        OrderCount(count = count)
        Divider(color = UzumThemeAccessor.palette.neutral.border)
        SliderButton(
            text = confirm,
            onSlided = onConfirm,
            modifier = Modifier.padding(all = 12.dp),
            enabled = enabled,
            loading = loading
        )
    }
}

/**
 * This is the batch card. Its header Column carries a single 12dp padding that wraps both the
 * number/status row and the address line.
 */
@Composable
fun OrderBatch(
    number: String,
    status: String,
    address: String,
    total: String,
    count: String,
    confirm: String,
    enabled: Boolean,
    highlighted: Boolean,
    loading: Boolean,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    CardLayout(modifier = modifier) {
        Column(
            modifier = Modifier.padding(all = 12.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The number takes the leftover width after the status chip, limited to one line
                // with an ellipsis. A long number is cut off rather than pushing the chip out of
                // the row.
                Text(
                    text = stringResource(OrderStageResources.OrderStageIcons.order_number, number),
                    modifier = Modifier.weight(weight = 1f),
                    color = UzumThemeAccessor.palette.neutral.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = UzumThemeAccessor.typography.headline
                )
                // The 22dp Spacer keeps a fixed gap between the number and the chip, even when the
                // number is truncated.
                Spacer(width = 22.dp)
                Text(
                    text = status,
                    modifier = Modifier
                        .background(
                            color = when {
                                // When highlighted is true, the chip uses the primary surface
                                // background with primary base text. Otherwise it uses the neutral
                                // border background with secondary text. The background and
                                // text-color choices sit in separate expressions, so a change to
                                // one needs a matching change to the other.
                                highlighted -> {
                                    UzumThemeAccessor.palette.primary.surface
                                }

                                else -> {
                                    UzumThemeAccessor.palette.neutral.border
                                }
                            },
                            shape = RoundedCornerShape(size = 8.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = if (highlighted) {
                        UzumThemeAccessor.palette.primary.base
                    } else {
                        UzumThemeAccessor.palette.neutral.textSecondary
                    },
                    style = UzumThemeAccessor.typography.body
                )
            }
            // The address has a 104dp end inset and no maxLines, so a long address wraps onto more
            // lines instead of being cut off.
            Text(
                text = address,
                modifier = Modifier.padding(top = 4.dp, end = 104.dp),
                color = UzumThemeAccessor.palette.neutral.textSecondary, style = UzumThemeAccessor.typography.caption
            )
        }
        Divider(color = UzumThemeAccessor.palette.neutral.border)
        OrderTotal(total = total)
        OrderCount(count = count)
        Divider(color = UzumThemeAccessor.palette.neutral.border)
        SliderButton(
            text = confirm,
            onSlided = onConfirm,
            modifier = Modifier.padding(all = 12.dp),
            enabled = enabled,
            loading = loading
        )
    }
}

/**
 * The label has weight 1f, which pushes the amount to the right edge. The total string is passed
 * as the argument of the order_total_amount resource rather than shown as-is.
 */
@Composable
private fun OrderTotal(total: String) {
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(top = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(OrderStageResources.OrderStageIcons.order_total),
            modifier = Modifier.weight(weight = 1f),
            color = UzumThemeAccessor.palette.neutral.textRegular, style = UzumThemeAccessor.typography.caption
        )
        Text(
            text = stringResource(OrderStageResources.OrderStageIcons.order_total_amount, total),
            color = UzumThemeAccessor.palette.neutral.textRegular, style = UzumThemeAccessor.typography.body
        )
    }
}

@Composable
private fun OrderCount(count: String) {
    // An empty count hides the row and leaves a 12dp spacer. For example, "" gives only 12dp of
    // space, while "3" gives a labelled row with 8dp above and 12dp below. The count text is shown
    // raw, without a format resource.
    if (count.isNotEmpty()) {
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 8.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(OrderStageResources.OrderStageIcons.order_count),
                modifier = Modifier.weight(weight = 1f),
                color = UzumThemeAccessor.palette.neutral.textRegular, style = UzumThemeAccessor.typography.caption
            )
            Text(
                text = count, color = UzumThemeAccessor.palette.neutral.textRegular,
                style = UzumThemeAccessor.typography.body
            )
        }
    } else {
        Spacer(height = 12.dp)
    }
}
