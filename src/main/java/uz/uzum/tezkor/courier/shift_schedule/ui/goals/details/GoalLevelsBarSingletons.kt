/*
 * Lays out GoalLevelsBar with three sample levels inside a full-width Row that has 8 dp horizontal
 * padding, with a 16 dp uikit Spacer before and after the bar. The levels run COMPLETED,
 * IN_PROGRESS and NOT_STARTED in that order, and levelsBarLambda wraps the whole layout as a
 * @Composable value.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalLevelProgressStatus
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalLevelProgressUi
import uz.uzum.tezkor.uikit.compose.component.Spacer

private object LevelsBarContent {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
        ) {
            Spacer(16.dp)

            // Status and percent are passed separately: the first level is COMPLETED at only 0.5,
            // so nothing in this data ties one to the other.
            GoalLevelsBar(
                levels = listOf(
                    GoalLevelProgressUi(
                        title = "Level 1",
                        description = "Description 1",
                        percent = 0.5f,
                        status = GoalLevelProgressStatus.COMPLETED,
                    ),
                    GoalLevelProgressUi(
                        title = "Level 2",
                        description = "Description 2",
                        percent = 0.3f,
                        status = GoalLevelProgressStatus.IN_PROGRESS,
                    ),
                    GoalLevelProgressUi(
                        title = "Level 3",
                        description = "Description 3",
                        percent = 0f,
                        status = GoalLevelProgressStatus.NOT_STARTED,
                    ),
                ),
            )
            // Matches the leading spacer so the bar sits between equal gaps.
            Spacer(16.dp)

        }
    }
}

private val levelsBarLambda = @Composable { LevelsBarContent.Content() }
