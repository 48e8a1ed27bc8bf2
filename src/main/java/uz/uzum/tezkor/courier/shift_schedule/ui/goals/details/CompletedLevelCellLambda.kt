/*
 * Renders one GoalDetailsLevelCell with fixed sample text inside a 180 by 100 dp box filled with
 * the theme's neutral background colour, so the cell is drawn in its selected, completed state.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

internal val CompletedLevelCellLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .width(180.dp)
            .height(100.dp)
            .background(UzumThemeAccessor.palette.neutral.background)
    ) {
        // Only isSelected is set; isDisabled keeps its default, which separates this cell from the
        // not-started sample.
        GoalDetailsLevelCell(
            title = "+50000 so‘m",
            description = "Выполненно",
            isSelected = true
        )
    }
}
