package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

internal val NotStartedLevelCellLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .width(180.dp)
            .height(100.dp)
            .background(UzumThemeAccessor.palette.neutral.background)
    ) {
        // isDisabled = true pairs with a zero-hour description; all values are fixed samples, so
        // no real goal data is read.
        GoalDetailsLevelCell(
            title = "+50000 so‘m",
            description = "0 из 15 часов",
            isDisabled = true
        )
    }
}
