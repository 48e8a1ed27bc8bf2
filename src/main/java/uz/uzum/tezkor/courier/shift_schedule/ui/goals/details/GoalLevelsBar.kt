/*
 * Draws one rounded segment per goal level in a single row, with each segment given equal width.
 * Each segment is a light primary track with a darker primary fill on top. The width of the fill
 * comes from the level's status through `toFillFraction`. With defaults the bar is 8dp tall with
 * 4dp gaps.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalLevelProgressStatus
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalLevelProgressUi
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
fun GoalLevelsBar(
    levels: List<GoalLevelProgressUi>,
    modifier: Modifier = Modifier,
    height: Dp = 8.dp,
    spacing: Dp = 4.dp,
) {
    Row(
        modifier = modifier.height(height),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top,
    ) {
        // `weight(1f)` splits the width evenly, so three levels each get a third minus the gaps,
        // and an empty list leaves an empty row of the given height.
        levels.forEach { level ->
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(
                        color = UzumThemeAccessor.palette.primary.background,
                        shape = RoundedCornerShape(24.dp),
                    ),
            ) {
                // `fillMaxWidth` takes a fraction of the segment box, so a 0f fill draws nothing
                // and 1f covers the whole track.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(level.toFillFraction())
                        .background(
                            color = UzumThemeAccessor.palette.primary.main,
                            shape = RoundedCornerShape(24.dp),
                        )
                )
            }
        }
    }
}

private fun GoalLevelProgressUi.toFillFraction(): Float {
    return when (status) {
        GoalLevelProgressStatus.COMPLETED -> 1f
        // Clamped so a barely started level still shows a sliver: a percent of 0.03 draws at 0.10,
        // 0.5 stays 0.5, and 1.4 is capped at 1.
        GoalLevelProgressStatus.IN_PROGRESS -> percent.coerceIn(0.10f, 1f)
        GoalLevelProgressStatus.NOT_STARTED -> 0f
    }
}
