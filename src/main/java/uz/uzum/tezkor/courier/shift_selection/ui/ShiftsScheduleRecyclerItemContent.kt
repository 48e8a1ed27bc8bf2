/*
 * Lays out a Compose column 120 dp tall with 16 dp padding inside that height, leaving 88 dp for
 * one shiftsScheduleRow given an empty lambda.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ShiftsScheduleRecyclerItemContent() {
    Column(
        modifier = Modifier
            .height(120.dp)
            .padding(16.dp),
    ) {
        shiftsScheduleRow { }
    }
}
