/*
 * Builds the shift schedule screen: a top bar, then a body picked from ShiftScheduleState, then
 * any content the caller passes in. ShiftScheduleContent sends Content to Data, Error to Error and
 * Loading to Loading. Data fills a LazyColumn through buildDataList and puts the Empty prompt
 * under the list when there are no shifts. Nothing is remembered here. Every click goes straight
 * to the caller's lambdas, and a shift click passes the whole ShiftPresentationWithDto rather than
 * the UI model built from it.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import resources.R
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftPresentationWithDto
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalItem
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.Goals
import uz.uzum.tezkor.courier.shift_ui.Shift
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus
import uz.uzum.tezkor.courier.shift_ui.ShiftStatus
import uz.uzum.tezkor.courier.shift_ui.ShiftType
import uz.uzum.tezkor.courier.shift_ui.ShiftUiModel
import uz.uzum.tezkor.courier.ui.headers.CourierTopAppBar
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.component.ProgressBar
import uz.uzum.tezkor.uikit.compose.theme.AppTheme
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * Lays out the Content state. The callbacks are not wrapped here; they are handed unchanged to
 * buildDataList, or to Empty for the shift selection button.
 */
@Composable
private fun Data(
    content: ShiftScheduleState.Content,
    onShiftClick: (ShiftPresentationWithDto) -> Unit,
    onShiftHeaderClick: (ShiftType) -> Unit,
    onShiftLabelClick: (ShiftBonus) -> Unit,
    onOpenShiftSelectionClick: () -> Unit,
    onGoalClick: (GoalItem) -> Unit,
    isGoalViewed: (GoalItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The 8dp spacing falls between every item the list emits, including the goals block, the
        // header, the shift cards and the trailing spacer.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            buildDataList(
                content = content,
                onGoalClick = onGoalClick,
                isGoalViewed = isGoalViewed,
                onShiftClick = onShiftClick,
                onShiftHeaderClick = onShiftHeaderClick,
                onShiftLabelClick = onShiftLabelClick
            )
        }
        // The list and this block are stacked in a Column. With no shifts, any goals stay in the
        // list while this takes the height left below it.
        if (content.shifts.isEmpty()) {
            // Modifier.weight is available only because this call sits inside the Column's
            // ColumnScope.
            Empty(
                onOpenShiftSelectionClick = onOpenShiftSelectionClick,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Emits items in a fixed order: the goals block if there are goals, a header if there are both
 * goals and shifts, one card per shift, and a trailing spacer if there are shifts. Example: two
 * goals and no shifts give one item. No goals and three shifts give three cards and the spacer,
 * with no header.
 */
private fun LazyListScope.buildDataList(
    content: ShiftScheduleState.Content,
    onGoalClick: (GoalItem) -> Unit,
    isGoalViewed: (GoalItem) -> Unit,
    onShiftClick: (ShiftPresentationWithDto) -> Unit,
    onShiftHeaderClick: (ShiftType) -> Unit,
    onShiftLabelClick: (ShiftBonus) -> Unit,
) {
    // The whole goals list goes into a single lazy item, so it scrolls and recomposes as one unit,
    // not per goal.
    if (content.goals.isNotEmpty()) {
        item {
            Goals(
                goals = content.goals,
                onClick = onGoalClick,
                isGoalViewed = isGoalViewed
            )
        }
    }
    if (content.shifts.isNotEmpty()) {
        // The header only separates the shift cards from the goals above them, so it is left out
        // when there are no goals.
        if (content.goals.isNotEmpty()) {
            item {
                // header
                Text(
                    text = stringResource(R.string.shift_selection),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = AppTheme.colors.base.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = UzumThemeAccessor.typography.titleLarge,
                )
            }
        }
        // No key is given, so each card's identity in the list follows its position. The card
        // title is the shift_time_range string formatted with the title and then the time range.
        // activeShift is true only for status ACTIVE. Only onClick is wrapped, to pass the full
        // dto. The header and label callbacks receive whatever Shift passes them.
        items(
            items = content.shifts,
        ) { shiftDto ->
            Shift(
                shift = ShiftUiModel(
                    title = stringResource(
                        R.string.shift_time_range,
                        shiftDto.shiftPresentation.title,
                        shiftDto.shiftPresentation.timeRange,
                    ),
                    subtitle = shiftDto.shiftPresentation.subtitle,
                    minPayment = shiftDto.shiftPresentation.minPayment,
                    type = shiftDto.shiftPresentation.type,
                    status = shiftDto.shiftPresentation.status,
                    chips = shiftDto.shiftPresentation.chips,
                ),
                onClick = { onShiftClick(shiftDto) },
                onHeaderClick = onShiftHeaderClick,
                onLabelClick = onShiftLabelClick,
                modifier = Modifier.padding(horizontal = 16.dp),
                activeShift = shiftDto.shiftPresentation.status == ShiftStatus.ACTIVE
            )
        }
        // This is emitted only when there are shifts. With the list's 8dp spacing, the gap after
        // the last card is 8dp + 55dp = 63dp.
        item {
            // for height
            Spacer(modifier = Modifier.height(55.dp))
        }
    }
}

/**
 * The two spacers with equal weight share all the free height. This centres the two texts in the
 * space above the button and pushes the button to the bottom, 24dp from the edge. Because the
 * spacers take all the free space, Arrangement.Center has no visible effect here.
 */
@Composable
private fun Empty(
    onOpenShiftSelectionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 16dp here and the 24dp on each text add up, so the texts are inset 40dp from each side
    // while the button is inset 16dp.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.please_select_shift_schedule),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = AppTheme.colors.base.textPrimary,
            textAlign = TextAlign.Center,
            style = UzumThemeAccessor.typography.headlineSmall,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.you_do_not_have_shifts_available_yet),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = AppTheme.colors.base.textPrimary,
            textAlign = TextAlign.Center,
            style = UzumThemeAccessor.typography.bodyMedium,
        )
        Spacer(Modifier.weight(1f))
        PrimaryButton(
            label = LabelState.Text(stringResource(R.string.open_shift_selection)),
            onClick = onOpenShiftSelectionClick,
            style = ButtonStyle.BLUE,
        )
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * There are no weighted spacers, so Arrangement.Center centres the heading, message and retry
 * button as one group in whatever height the caller gives this Column.
 */
@Composable
private fun Error(
    onErrorRefreshClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.error_occurred),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = AppTheme.colors.base.textPrimary,
            textAlign = TextAlign.Center,
            style = UzumThemeAccessor.typography.headlineSmall,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.please_try_again_later),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = AppTheme.colors.base.textPrimary,
            textAlign = TextAlign.Center,
            style = UzumThemeAccessor.typography.bodyMedium,
        )
        Spacer(Modifier.height(16.dp))
        PrimaryButton(
            label = LabelState.Text(stringResource(R.string.try_again)),
            onClick = onErrorRefreshClick,
            style = ButtonStyle.BLUE,
            modifier = Modifier
        )
    }
}

/**
 * Fills the available space and centres a 36dp progress indicator in it.
 */
@Composable
private fun Loading(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        ProgressBar(
            color = AppTheme.colors.accent.content,
            modifier = Modifier
                .align(Alignment.Center)
                .size(36.dp)
        )
    }
}

/**
 * The BoxScope receiver is what makes align(BottomCenter) available, so this can only be called
 * inside a Box. There it draws over the body at the bottom edge. Background and clickable come
 * before both padding calls, so the coloured and clickable area includes the insets: 8dp on each
 * side, 4dp at the top and 5dp + 6dp = 11dp at the bottom. The 69dp minimum applies to that whole
 * area.
 */
@Composable
private fun BoxScope.OpenShiftSchedule(
    onOpenShiftSelectionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .heightIn(min = 69.dp)
            .shadow(15.dp, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(
                color = AppTheme.colors.accent.primary,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            )
            .fillMaxWidth()
            .clickable(onClick = onOpenShiftSelectionClick)
            .align(Alignment.BottomCenter)
            .padding(bottom = 5.dp)
            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.open_shift_selection),
            color = AppTheme.colors.button.content,
            style = UzumThemeAccessor.typography.labelLarge,
        )
    }
}

/**
 * Public entry point for the screen. The top bar, the state-dependent Box and the caller's content
 * are stacked in one Column that fills the given space and paints the base background.
 */
@Composable
public fun ShiftScheduleContent(
    state: ShiftScheduleState,
    onShiftClick: (ShiftPresentationWithDto) -> Unit,
    onShiftHeaderClick: (ShiftType) -> Unit,
    onShiftLabelClick: (ShiftBonus) -> Unit,
    onOpenShiftSelectionClick: () -> Unit,
    onErrorRefreshClick: () -> Unit,
    onGoalClick: (GoalItem) -> Unit,
    isGoalViewed: (GoalItem) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.base.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CourierTopAppBar(
            title = stringResource(R.string.shift_schedule_title),
        )
        Box(
            modifier = Modifier.fillMaxHeight()
        ) {
            // The branches cover Content, Error and Loading. Only Error gets a height and a bottom
            // inset, so its group is centred in the area above the last 74dp of the Box.
            when (state) {
                is ShiftScheduleState.Content -> Data(
                    content = state,
                    onShiftClick = onShiftClick,
                    onShiftHeaderClick = onShiftHeaderClick,
                    onShiftLabelClick = onShiftLabelClick,
                    onOpenShiftSelectionClick = onOpenShiftSelectionClick,
                    onGoalClick = onGoalClick,
                    isGoalViewed = isGoalViewed
                )

                ShiftScheduleState.Error -> Error(
                    onErrorRefreshClick = onErrorRefreshClick,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(bottom = 74.dp)
                )

                ShiftScheduleState.Loading -> Loading()
            }
            // isPlaceholder is read from the state whatever its variant. The bar is composed after
            // the body, so it is drawn on top of the list, error or loader.
            if (state.isPlaceholder) {
                OpenShiftSchedule(
                    onOpenShiftSelectionClick = onOpenShiftSelectionClick,
                )
            }
        }
        // The caller's content is composed last, after the Box, so it comes below the body in the
        // Column.
        content()
    }
}
