/*
 * Splits a count of indexed cells into a Column of Rows with columns equal-width slots each,
 * calling the cell lambda once per index in row order.
 */
package uz.uzum.tezkor.courier.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.component.Spacer

/**
 * Grid — lays items out in rows of [columns] equally wide cells each.
 * A [spacing] gap is placed between consecutive rows.
 */
@Composable
fun Grid(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    spacing: Dp = 0.dp,
    cell: @Composable BoxScope.(index: Int) -> Unit,
) {
    if (itemCount == 0) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // columns must be positive, as step rejects zero or less; with 5 items and 2 columns, rows
        // start at 0, 2 and 4.
        for (rowStart in 0 until itemCount step columns) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                for (column in 0 until columns) {
                    val index = rowStart + column
                    // Each slot gets an equal-weight Box even past the last item, so the cells of
                    // a short final row keep the width of those in a full row.
                    Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                        if (index < itemCount) {
                            cell(index)
                        }
                    }
                }
            }
            // Gaps go only between rows: for start 4 of 5 items, 4 + 2 is not below 5, so no gap
            // follows the last row.
            if (spacing > 0.dp && rowStart + columns < itemCount) {
                Spacer(spacing)
            }
        }
    }
}
