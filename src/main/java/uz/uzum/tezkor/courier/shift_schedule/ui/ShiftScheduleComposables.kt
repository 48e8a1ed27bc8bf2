/*
 * Holds ready-made composable lambdas for the shift schedule screen, each kept as a val on a
 * single object so it is created once and the same instance is handed to every caller. Two lambdas
 * are LazyItemScope item bodies: a title Text with 16 dp horizontal and 8 dp vertical padding, and
 * a 74 dp Spacer. One lambda draws nothing. The others call ShiftScheduleContent with a fixed
 * ShiftScheduleState (Loading, Error, an empty Content, or Content filled with hard-coded shifts
 * and/or goals) and seven no-op callbacks, so every interaction in them does nothing.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dto.MoneyDto
import money.currency.CurrencyDto
import money.currency.MoneySubUnitDto
import resources.R
import java.time.LocalDateTime
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppShiftCancellationInfoDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppShiftStartingPointDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppShiftV2Dto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftTypeDto
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftPresentation
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftPresentationWithDto
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalItem
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalLevelProgressStatus
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalLevelProgressUi
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus
import uz.uzum.tezkor.courier.shift_ui.ShiftStatus
import uz.uzum.tezkor.courier.shift_ui.ShiftType
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/**
 * Composable lambdas of the shift schedule content
 */
internal object ShiftScheduleComposables {

    /**
     * Title item of the shift schedule list
     */
    val headerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.shift_schedule_title),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = AppTheme.typography.title
        )
    }

    /**
     * Spacer item at the end of the list
     */
    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(74.dp))
    }

    /**
     * Empty content
     */
    val emptyContentLambda: @Composable () -> Unit = {}

    /**
     * Content in the loading state
     */
    val scheduleLambda: @Composable () -> Unit = {
        ShiftScheduleContent(
            ShiftScheduleState.Loading,
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Content in the error state
     */
    val goalsLambda: @Composable () -> Unit = {
        ShiftScheduleContent(
            ShiftScheduleState.Error,
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Content without shifts and goals
     */
    val emptyStateLambda: @Composable () -> Unit = {
        ShiftScheduleContent(
            ShiftScheduleState.Content(),
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Renders Content holding two sample shifts and two sample goals, with all seven callbacks as
     * no-ops. The first shift is ASSIGNED and FLEXIBLE, with no minPayment and a single Flexible
     * chip. The second is UNASSIGNED and HIGH_RATE, with a minPayment text and Bonus plus Hot
     * chips. Each ShiftPresentation is written out by hand next to its DTO rather than derived
     * from it, so the two can differ, as the ASSIGNED versus ACTIVE statuses here do. The lists
     * are rebuilt on every recomposition, and each startAt and endAt is read from
     * LocalDateTime.now() at that moment. Both goals have the same four levels, at percent 1, 0.5,
     * 0 and 0, and an overall progress of 0.3f. They differ only in id, title and description.
     */
    val sampleGoalsLambda: @Composable () -> Unit = {
        val shifts = listOf(
            ShiftPresentationWithDto(
                shiftPresentation = ShiftPresentation(
                    id = "",
                    title = "Сегодня",
                    type = ShiftType.FLEXIBLE,
                    timeRange = "12:00 - 15:00",
                    subtitle = "Любая точка старта",
                    minPayment = null,
                    status = ShiftStatus.ASSIGNED,
                    cancellationInfo = ShiftPresentation.CancellationInfo.NoCancellationInfo,
                    chips = listOf(ShiftBonus.Flexible)
                ),
                shiftDto = AppShiftV2Dto(
                    id = "",
                    startingPoint = AppShiftStartingPointDto(
                        title = "Tashkent"
                    ),
                    startAt = LocalDateTime.now().plusDays(2),
                    endAt = LocalDateTime.now().plusHours(8),
                    status = AppShiftV2Dto.Status.ASSIGNED,
                    cancellationInfo = AppShiftCancellationInfoDto(
                        type = AppShiftCancellationInfoDto.Type.CANCEL_NO_FINE,
                        hoursPriorToShiftStartWhenNoFine = 0,
                        shiftCancellationFine = MoneyDto(CurrencyDto("uz"), MoneySubUnitDto(150_000))
                    ),
                    shiftType = ShiftTypeDto.FLEXIBLE,
                    tariff = null
                )
            ),
            ShiftPresentationWithDto(
                shiftPresentation = ShiftPresentation(
                    id = "",
                    title = "Завтра",
                    type = ShiftType.HIGH_RATE,
                    timeRange = "13:00 - 21:00",
                    subtitle = "Любая точка старта",
                    minPayment = "от 75 000 сум",
                    status = ShiftStatus.UNASSIGNED,
                    cancellationInfo = ShiftPresentation.CancellationInfo.NoCancellationInfo,
                    chips = listOf(
                        ShiftBonus.Bonus("s"),
                        ShiftBonus.Hot
                    )
                ),
                shiftDto = AppShiftV2Dto(
                    id = "",
                    startingPoint = AppShiftStartingPointDto(
                        title = "Tashkent"
                    ),
                    startAt = LocalDateTime.now().plusDays(2),
                    endAt = LocalDateTime.now().plusHours(8),
                    status = AppShiftV2Dto.Status.ACTIVE,
                    cancellationInfo = AppShiftCancellationInfoDto(
                        type = AppShiftCancellationInfoDto.Type.CANCEL_NO_FINE,
                        hoursPriorToShiftStartWhenNoFine = 0,
                        shiftCancellationFine = MoneyDto(CurrencyDto("uz"), MoneySubUnitDto(150_000))
                    ),
                    shiftType = ShiftTypeDto.FLEXIBLE,
                    tariff = null
                )
            ),
        )
        val goals = listOf(
            GoalItem(
                id = "id",
                title = "Трудяга",
                description = "Получите 100 000 сум отработав 30 часов за период",
                awardValue = "+100000 сум",
                progress = 0.3f,
                levelsProgress = listOf(
                    GoalLevelProgressUi(
                        title = "+50000 so‘m",
                        description = "Выполненно",
                        percent = 1f,
                        status = GoalLevelProgressStatus.COMPLETED
                    ),
                    GoalLevelProgressUi(
                        title = "+50000 so‘m",
                        description = "25 из 30 часов",
                        percent = 0.5f,
                        status = GoalLevelProgressStatus.IN_PROGRESS
                    ),
                    GoalLevelProgressUi(
                        title = "+50000 so‘m",
                        description = "0 из 15 часов",
                        percent = 0f,
                        status = GoalLevelProgressStatus.NOT_STARTED
                    ),
                    GoalLevelProgressUi(
                        title = "+50000 so‘m",
                        description = "0 из 15 часов",
                        percent = 0f,
                        status = GoalLevelProgressStatus.NOT_STARTED
                    )
                ),
                progressText = "Отработано 3 ч.",
                progressTextColorRes = R.color.progress_text_active,
                period = "С 7 по 13 апреля",
                periodIcon = R.drawable.ic_period_active,
                isDisabled = false
            ), GoalItem(
                id = "id 2",
                title = "Трудяга 2",
                description = "Получите 100 000 сум отработав 40 часов за период",
                awardValue = "+100000 сум",
                progress = 0.3f,
                levelsProgress = listOf(
                    GoalLevelProgressUi(
                        title = "+50000 so‘m",
                        description = "Выполненно",
                        percent = 1f,
                        status = GoalLevelProgressStatus.COMPLETED
                    ),
                    GoalLevelProgressUi(
                        title = "+50000 so‘m",
                        description = "25 из 30 часов",
                        percent = 0.5f,
                        status = GoalLevelProgressStatus.IN_PROGRESS
                    ),
                    GoalLevelProgressUi(
                        title = "+50000 so‘m",
                        description = "0 из 15 часов",
                        percent = 0f,
                        status = GoalLevelProgressStatus.NOT_STARTED
                    ),
                    GoalLevelProgressUi(
                        title = "+50000 so‘m",
                        description = "0 из 15 часов",
                        percent = 0f,
                        status = GoalLevelProgressStatus.NOT_STARTED
                    )
                ),
                progressText = "Отработано 3 ч.",
                progressTextColorRes = R.color.progress_text_active,
                period = "С 7 по 13 апреля",
                periodIcon = R.drawable.ic_period_active,
                isDisabled = false
            )
        )
        ShiftScheduleContent(
            ShiftScheduleState.Content(shifts, goals),
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Renders Content with the same two sample shifts as sampleGoalsLambda and passes no goals
     * argument, so the goal list takes its default in ShiftScheduleState.Content. That default is
     * the same one emptyStateLambda relies on when it calls Content() with no arguments. The shift
     * list is a separate copy declared inside this lambda, so editing one sample leaves the other
     * unchanged. As in the other samples, the DTO times come from LocalDateTime.now() on each
     * recomposition, so the rendered data moves with the clock. The seven no-op callbacks mean
     * that taps on these shifts have no effect.
     */
    val sampleShiftsLambda: @Composable () -> Unit = {
        val shifts = listOf(
            ShiftPresentationWithDto(
                shiftPresentation = ShiftPresentation(
                    id = "",
                    title = "Сегодня",
                    type = ShiftType.FLEXIBLE,
                    timeRange = "12:00 - 15:00",
                    subtitle = "Любая точка старта",
                    minPayment = null,
                    status = ShiftStatus.ASSIGNED,
                    cancellationInfo = ShiftPresentation.CancellationInfo.NoCancellationInfo,
                    chips = listOf(ShiftBonus.Flexible)
                ),
                shiftDto = AppShiftV2Dto(
                    id = "",
                    startingPoint = AppShiftStartingPointDto(
                        title = "Tashkent"
                    ),
                    startAt = LocalDateTime.now().plusDays(2),
                    endAt = LocalDateTime.now().plusHours(8),
                    status = AppShiftV2Dto.Status.ASSIGNED,
                    cancellationInfo = AppShiftCancellationInfoDto(
                        type = AppShiftCancellationInfoDto.Type.CANCEL_NO_FINE,
                        hoursPriorToShiftStartWhenNoFine = 0,
                        shiftCancellationFine = MoneyDto(CurrencyDto("uz"), MoneySubUnitDto(150_000))
                    ),
                    shiftType = ShiftTypeDto.FLEXIBLE,
                    tariff = null
                )
            ),
            ShiftPresentationWithDto(
                shiftPresentation = ShiftPresentation(
                    id = "",
                    title = "Завтра",
                    type = ShiftType.HIGH_RATE,
                    timeRange = "13:00 - 21:00",
                    subtitle = "Любая точка старта",
                    minPayment = "от 75 000 сум",
                    status = ShiftStatus.UNASSIGNED,
                    cancellationInfo = ShiftPresentation.CancellationInfo.NoCancellationInfo,
                    chips = listOf(
                        ShiftBonus.Bonus("s"),
                        ShiftBonus.Hot
                    )
                ),
                shiftDto = AppShiftV2Dto(
                    id = "",
                    startingPoint = AppShiftStartingPointDto(
                        title = "Tashkent"
                    ),
                    startAt = LocalDateTime.now().plusDays(2),
                    endAt = LocalDateTime.now().plusHours(8),
                    status = AppShiftV2Dto.Status.ACTIVE,
                    cancellationInfo = AppShiftCancellationInfoDto(
                        type = AppShiftCancellationInfoDto.Type.CANCEL_NO_FINE,
                        hoursPriorToShiftStartWhenNoFine = 0,
                        shiftCancellationFine = MoneyDto(CurrencyDto("uz"), MoneySubUnitDto(150_000))
                    ),
                    shiftType = ShiftTypeDto.FLEXIBLE,
                    tariff = null
                )
            ),
        )
        ShiftScheduleContent(
            ShiftScheduleState.Content(shifts),
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Content with a single goal and no shifts
     */
    val singleGoalLambda: @Composable () -> Unit = {
        val goals = listOf(
            GoalItem(
                id = "id",
                title = "Трудяга",
                description = "Получите 100 000 сумотработав 30 часов за период",
                awardValue = "+100000 сум",
                progress = 0.3f,
                levelsProgress = listOf(
                    GoalLevelProgressUi(
                        title = "+50000 so‘m",
                        description = "Выполненно",
                        percent = 1f,
                        status = GoalLevelProgressStatus.COMPLETED
                    ),
                    GoalLevelProgressUi(
                        title = "+50000 so‘m",
                        description = "25 из 30 часов",
                        percent = 0.5f,
                        status = GoalLevelProgressStatus.IN_PROGRESS
                    ),
                    GoalLevelProgressUi(
                        title = "+50000 so‘m",
                        description = "0 из 15 часов",
                        percent = 0f,
                        status = GoalLevelProgressStatus.NOT_STARTED
                    ),
                    GoalLevelProgressUi(
                        title = "+50000 so‘m",
                        description = "0 из 15 часов",
                        percent = 0f,
                        status = GoalLevelProgressStatus.NOT_STARTED
                    )
                ),
                progressText = "Отработано 3 ч.",
                progressTextColorRes = R.color.progress_text_active,
                period = "С 7 по 13 апреля",
                periodIcon = R.drawable.ic_period_active,
                isDisabled = false
            )
        )
        ShiftScheduleContent(
            ShiftScheduleState.Content(emptyList(), goals),
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
