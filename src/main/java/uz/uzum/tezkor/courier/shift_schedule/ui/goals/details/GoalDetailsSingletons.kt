/*
 * Renders GoalDetailsScreen in its initial, loaded and error states, each from the Content
 * function of a private object, with fixed Russian-language sample text and no-op callbacks. Every
 * call also fills the dialog slot with a composable lambda, and all three lambdas used here emit
 * nothing when invoked. The private vals at the end wrap Content functions or empty bodies as
 * @Composable values. They are read only when a Content runs, so declaring them after the objects
 * causes no problem.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import androidx.compose.runtime.Composable
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalLevelProgressStatus
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalLevelProgressUi

private object GoalDetailsPreviewContent {
    @Composable
    fun Content() {
        // InitialState carries no data, so the title is the only sample text this screen gets.
        GoalDetailsScreen(
            title = "Трудяга",
            state = GoalDetailsState.InitialState,
            onBackButtonClicked = {},
            onRetryClicked = {},
            onIncomeInfoClick = {},
            dialog = trailingLambda,
        )
    }
}

private object GoalsPreviewContent {
    @Composable
    fun Content() {
        GoalDetailsScreen(
            title = "Трудяга",
            state = GoalDetailsState.Content(
                content = GoalDetailsUi(
                    maxBonus = "200 000",
                    maxBonusCurrency = "сум",
                    progressText = "25 из 60 часов отрабоанно",
                    period = "C 7 по 14 апреля",
                    levelsProgress = listOf(
                        GoalLevelProgressUi(
                            title = "+50000 so‘m",
                            description = "Выполненно",
                            percent = 1f,
                            status = GoalLevelProgressStatus.COMPLETED,
                        ),
                        GoalLevelProgressUi(
                            title = "+50000 so‘m",
                            description = "25 из 30 часов",
                            percent = 0.5f,
                            status = GoalLevelProgressStatus.IN_PROGRESS,
                        ),
                        GoalLevelProgressUi(
                            title = "+50000 so‘m",
                            description = "0 из 15 часов",
                            percent = 0f,
                            status = GoalLevelProgressStatus.NOT_STARTED,
                        ),
                        GoalLevelProgressUi(
                            title = "+50000 so‘m",
                            description = "0 из 15 часов",
                            percent = 0f,
                            status = GoalLevelProgressStatus.NOT_STARTED,
                        ),
                    ),
                    description = listOf(
                        "Проведите в сервисе 30 часов на активных сменах и получите бонус на баланс в 100 тыс сум",
                        "Проведите в сервисе суммарно 60 часов на активных сменах и получите еще один бонус на баланс в 100 тыс сум",
                        "Максимальный бонус за полное выполнение цели составит до 200 тыс сум",
                        "Бонус поступит на баланс моментально после выполнения каждого шага в цели",
                    ),
                )
            ),
            onBackButtonClicked = {},
            onRetryClicked = {},
            onIncomeInfoClick = {},
            dialog = emptyLambda,
        )
    }
}


private object LevelsPreviewContent {
    @Composable
    fun Content() {
        GoalDetailsScreen(
            title = "Трудяга",
            state = GoalDetailsState.Error,
            onBackButtonClicked = {},
            onRetryClicked = {},
            onIncomeInfoClick = {},
            dialog = bottomLambda,
        )
    }
}

/**
 * Content has an empty body, and emptyLambda wraps it for the loaded screen's dialog slot.
 */
private object EmptyPreviewContent {
    @Composable
    fun Content() {}
}

private val levelsLambda = @Composable { LevelsPreviewContent.Content() }
private val goalsLambda = @Composable { GoalsPreviewContent.Content() }
private val detailsLambda = @Composable { GoalDetailsPreviewContent.Content() }

private val emptyLambda = @Composable { EmptyPreviewContent.Content() }
/**
 * Both have empty bodies and are passed as the dialog of the initial and error screens
 * respectively.
 */
private val trailingLambda = @Composable { }
private val bottomLambda = @Composable { }
