/*
 * Renders a list of integers as rounded, tappable chips, three per row, with at most one chip
 * highlighted. TimeChipGrid splits the list into rows and creates one TimeChip per item, giving
 * each chip its position in the list. A tap reports that position, not the value, through
 * onTimeSelected. The caller therefore maps the position back to items and passes it in as
 * selectedIndex to move the highlight; the default of -1 matches no chip.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.math.min
import orders.di.OrderStageResources
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * A selected chip uses the primary palette's background and content colours; any other chip uses
 * the secondary background with muted content. The number is shown by inserting value into a
 * formatted string resource.
 */
@Composable
fun TimeChip(
    index: Int,
    value: Int,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false
) {

    val backgroundColor = if (selected) {
        UzumThemeAccessor.palette.primary.background
    } else {
        UzumThemeAccessor.palette.secondary.background
    }

    val textColor = if (selected) {
        UzumThemeAccessor.palette.primary.content
    } else {
        UzumThemeAccessor.palette.secondary.contentMuted
    }

    // Modifier order matters here. clip comes before background and clickable, so both the fill
    // and the touch feedback follow the rounded shape. padding comes after clickable, so the
    // padded area also responds to taps.
    val chipModifier = modifier
        .clip(RoundedCornerShape(18.dp))
        .background(backgroundColor)
        .clickable {
            onClick(index)
        }
        .padding(horizontal = 12.dp, vertical = 8.dp)

    Text(
        modifier = chipModifier,
        text = stringResource(OrderStageResources.OrderStageIcons.time_chip_value, value),
        color = textColor,
        style = UzumThemeAccessor.typography.label
    )
}

@Composable
fun TimeChipGrid(
    items: List<Int>,
    onTimeSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    selectedIndex: Int = -1,
) {

    val groupSize = 3

    // Each pass of the repeat below builds one Row. For example, 7 items give 7 / 3 + 1 = 3 rows,
    // holding items 0–2, 3–5 and 6.
    val numOfColumns = (items.count() / groupSize) + 1

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(numOfColumns) { colIndex ->

            val start = (colIndex * groupSize)
            // min caps the row at the items that remain, so a shorter final row never indexes past
            // the end of the list.
            val sliceSize = min(groupSize, items.size - start)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top,
            ) {
                repeat(sliceSize) { rowIndex ->
                    val index = start + rowIndex

                    TimeChip(
                        index = index,
                        value = items[index],
                        onClick = onTimeSelected,
                        selected = index == selectedIndex,
                    )
                }
            }
        }
    }
}
