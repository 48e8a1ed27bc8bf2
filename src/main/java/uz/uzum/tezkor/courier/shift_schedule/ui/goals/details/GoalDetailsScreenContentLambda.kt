/*
 * Builds one hard-coded GoalDetailsUi and passes it to Content, so the goal details screen can be
 * drawn without any real goal data. The sample has four levels in list order: one COMPLETED, one
 * IN_PROGRESS and two NOT_STARTED. Each has a percent that fits its status. It also has four lines
 * of description text.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.collections.listOf
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalLevelProgressStatus
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalLevelProgressUi
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * The lambda takes no parameters and reads no state. Nothing is wrapped in remember, so each
 * composition builds an equal GoalDetailsUi anew.
 */
internal val GoalDetailsScreenContentLambda: @Composable () -> Unit = {
    Row(
        modifier = Modifier.background(UzumThemeAccessor.palette.neutral.surface)
    ) {
        // Percent runs from 0f to 1f in the sample: 1f for the completed level, 0.5f for the one
        // in progress and 0f for the two not started. The bonus amount, currency, progress text
        // and period are all passed as ready display strings rather than numbers.
        val detailsUi =
            GoalDetailsUi(
                maxBonus = "200 000",
                maxBonusCurrency = "сум",
                progressText = "25 из 60 часов отрабоанно",
                period = "C 7 по 14 апреля",
                levelsProgress = listOf(
                    GoalLevelProgressUi(
                        title = "+50 000 so‘m",
                        description = "Выполненно",
                        percent = 1f,
                        status = GoalLevelProgressStatus.COMPLETED
                    ),
                    GoalLevelProgressUi(
                        title = "+100 000 so‘m",
                        description = "25 из 30 часов",
                        percent = 0.5f,
                        status = GoalLevelProgressStatus.IN_PROGRESS
                    ),
                    GoalLevelProgressUi(
                        title = "+200 000 so‘m",
                        description = "0 из 15 часов",
                        percent = 0f,
                        status = GoalLevelProgressStatus.NOT_STARTED
                    ),
                    GoalLevelProgressUi(
                        title = "+1 000 000 so‘m",
                        description = "0 из 15 часов",
                        percent = 0f,
                        status = GoalLevelProgressStatus.NOT_STARTED
                    )
                ),
                description = listOf(
                    "Проведите в сервисе 30 часов на активных сменах и получите бонус на баланс в 100 тыс сум",
                    "Проведите в сервисе суммарно 60 часов на активных сменах и получите еще один бонус на баланс в 100 тыс сум",
                    "Максимальный бонус за полное выполнение цели составит до 200 тыс сум",
                    "Бонус поступит на баланс моментально после выполнения каждого шага в цели"
                )
            )
        // onIncomeInfoClick is an empty lambda, so taps on the amount do nothing here. The Row only supplies the
        // surface background behind Content.
        Content(
            goalDetailsUi = detailsUi,
            onIncomeInfoClick = {}
        )
    }
}
