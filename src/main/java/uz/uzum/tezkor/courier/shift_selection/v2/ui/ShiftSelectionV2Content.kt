/*
 * Draws the shift selection screen from one ShiftSelectionV2State and sends every user action
 * upward through callbacks. ShiftSelectionV2Content stacks a Header (back, title and info, filter
 * button with a count badge, filter chips) above a Body, then any caller-supplied bottom content.
 * Body holds one LazyColumn that starts with a paged week Calendar and continues with shift cards.
 * While content is loaded, a priority bar sits below the list. Loading, error and empty views are
 * drawn over the list. Only scroll and pager positions, color animations and one interaction
 * source are kept locally, and Body reports scroll changes through onItemsVisibilityChanged.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import modifier.bottomShadow
import shape.TopRoundedShape
import java.time.LocalDate
import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentationWithDto
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus
import uz.uzum.tezkor.courier.shift_ui.ShiftType
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2State.Content
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2State.ShiftTypeFilterItem
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.component.ProgressBar
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/**
 * Stateless entry point: it only splits the state and callbacks between Header and Body and adds
 * no logic of its own. The bottomContent slot is drawn last in the column, below the Body, and
 * draws nothing by default.
 */
@Suppress("LongParameterList")
@Composable
fun ShiftSelectionV2Content(
    state: ShiftSelectionV2State,
    onDateClick: (date: ShiftSelectionV2Date) -> Unit,
    onFilterClick: (filter: ShiftTypeFilterItem) -> Unit,
    onFiltersIconClick: () -> Unit,
    onShiftClick: (shift: ShiftPresentationWithDto) -> Unit,
    onShiftHeaderClick: (type: ShiftType) -> Unit,
    onShiftLabelClick: (chip: ShiftBonus) -> Unit,
    onPriorityInfoClick: () -> Unit,
    onInfoButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    onAboutShiftUpdateClick: () -> Unit,
    onErrorRefreshClick: () -> Unit,
    onItemsVisibilityChanged: (requestedPosition: Int, visibleItemArraySize: Int) -> Unit,
    modifier: Modifier = Modifier,
    bottomContent: @Composable () -> Unit = {},
) {
    // The background color set here shows through wherever Header or Body leave space unpainted,
    // for example between the 8dp-spaced shift cards.
    Column(
        modifier = modifier
            .background(AppTheme.colors.base.background),
    ) {
        // Header gets only the filter data and the four top-bar callbacks; everything about dates,
        // shifts and the content state goes to Body.
        Header(
            filters = state.filters,
            activeFiltersCount = state.activeFiltersCount,
            onFilterClick = onFilterClick,
            onFiltersIconClick = onFiltersIconClick,
            onInfoButtonClick = onInfoButtonClick,
            onBackButtonClick = onBackButtonClick,
            modifier = Modifier.fillMaxWidth(),
        )
        // Body gets no modifier here, so its own Modifier default is used for both its Box and its
        // list.
        Body(
            state = state,
            onDateClick = onDateClick,
            onShiftClick = onShiftClick,
            onShiftHeaderClick = onShiftHeaderClick,
            onShiftLabelClick = onShiftLabelClick,
            onPriorityInfoClick = onPriorityInfoClick,
            onAboutShiftUpdateClick = onAboutShiftUpdateClick,
            onErrorRefreshClick = onErrorRefreshClick,
            onItemsVisibilityChanged = onItemsVisibilityChanged,
        )
        bottomContent()
    }
}

/**
 * Top bar plus an optional row of filter chips, both on the surface color so they read as one
 * block above the list.
 */
@Composable
private fun Header(
    filters: List<ShiftTypeFilterItem>,
    activeFiltersCount: Int?,
    onFilterClick: (filter: ShiftTypeFilterItem) -> Unit,
    onFiltersIconClick: () -> Unit,
    onInfoButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.base.surface),
    ) {
        // Modifiers apply from the outside in: the 5dp bottom padding sits outside the
        // bottomShadow call and the background, statusBarsPadding then moves the buttons below the
        // status bar, and the last padding spaces the buttons inside the painted area.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(bottom = 5.dp)
                .bottomShadow(5.dp, 5.dp)
                .background(AppTheme.colors.base.surface)
                .statusBarsPadding()
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 6.dp),
        ) {
            IconButton(
                onClick = onBackButtonClick,
                modifier = Modifier.size(40.dp),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = null,
                )
            }
            // weight(1f) gives this box all the width left between the two 40dp buttons, so the
            // title stays centered between them whatever the screen width.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.align(Alignment.Center),
                ) {
                    // This 24dp spacer matches the 24dp info button on the other side, so the
                    // title text itself, not title plus icon, lands at the center.
                    Spacer(modifier = Modifier.width(24.dp))
                    Text(
                        text = stringResource(R.string.title_choice_shift_v2),
                        color = AppTheme.colors.base.textPrimary,
                        style = AppTheme.typography.header,
                    )
                    IconButton(
                        onClick = onInfoButtonClick,
                        modifier = Modifier.size(24.dp),
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = null,
                        )
                    }
                }
            }
            // The fixed 40dp box lets the count badge overlap the filter icon at its top-right
            // corner instead of taking its own space.
            Box(
                modifier = Modifier.size(40.dp),
            ) {
                IconButton(
                    onClick = onFiltersIconClick,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_filter),
                        contentDescription = null,
                    )
                }
                // The badge shows for any non-null count, so a count of 0 still draws "0"; only
                // null hides it. defaultMinSize(20dp) plus CircleShape keeps a one-digit badge
                // round, while wider text such as "12" turns it into a pill.
                if (activeFiltersCount != null) {
                    Text(
                        text = activeFiltersCount.toString(),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .defaultMinSize(minWidth = 20.dp)
                            .clip(CircleShape)
                            .background(AppTheme.colors.accent.badge)
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        color = AppTheme.colors.base.surface,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.captionBold,
                    )
                }
            }
        }

        // With an empty filter list the whole chip row animates out, so the top bar alone remains;
        // it animates back in when filters arrive.
        AnimatedVisibility(visible = !filters.isEmpty()) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = 7.dp,
                    end = 16.dp,
                    bottom = 12.dp,
                ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Items have no keys, so Compose matches chips by position; each chip's click
                // passes its own ShiftTypeFilterItem.
                items(filters) { filter ->
                    FilterItem(
                        item = filter,
                        onClick = { onFilterClick(filter) },
                    )
                }
            }
        }
    }
}

/**
 * A Box holds the scrolling column, so the loading, error and empty views at its end can be drawn
 * on top of the list.
 */
@Composable
private fun Body(
    state: ShiftSelectionV2State,
    onDateClick: (date: ShiftSelectionV2Date) -> Unit,
    onShiftClick: (shift: ShiftPresentationWithDto) -> Unit,
    onShiftHeaderClick: (type: ShiftType) -> Unit,
    onShiftLabelClick: (chip: ShiftBonus) -> Unit,
    onPriorityInfoClick: () -> Unit,
    onAboutShiftUpdateClick: () -> Unit,
    onErrorRefreshClick: () -> Unit,
    onItemsVisibilityChanged: (requestedPosition: Int, visibleItemArraySize: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list state is remembered here so both the LazyColumn and the scroll-report effect below
    // read the same state.
    val lazyListState = rememberLazyListState()

    // Keyed on the remembered list state, this collector starts once and runs until Body leaves
    // composition. It keeps using the onItemsVisibilityChanged instance captured when it started.
    LaunchedEffect(lazyListState) {
        // snapshotFlow re-reads the pair whenever scroll or layout changes and emits only when the
        // pair differs from the last one. The second value is lastIndex of the visible items, that
        // is the visible count minus one. Example: if list items 3 to 7 are on screen,
        // visibleItemsInfo has 5 entries, so (3, 4) is sent. Index 0 is always the calendar, so
        // shift n sits at list index n + 1.
        snapshotFlow {
            lazyListState.firstVisibleItemIndex to lazyListState.layoutInfo.visibleItemsInfo.lastIndex
        }
            .collect { (requestedPosition, visibleItemArraySize) ->
                onItemsVisibilityChanged(requestedPosition, visibleItemArraySize)
            }
    }
    Box(
        modifier = modifier,
    ) {
        Column {
            // Any content other than Data yields an empty list, so during loading, error or empty
            // states the list holds only the calendar.
            val shifts = (state.content as? Content.Data)?.shifts ?: emptyList()
            // weight(1f) lets the list take all the height the priority bar leaves, which keeps
            // the bar pinned under the list instead of scrolling with it.
            LazyColumn(
                modifier = modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = lazyListState,
                contentPadding = PaddingValues(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The calendar is a list item, so it scrolls away with the shifts rather than
                // staying fixed at the top.
                item {
                    Calendar(
                        weekList = state.weekDatesList,
                        onDateClick = onDateClick,
                    )
                }
                // Each card forwards its clicks with its own shift, shift type or bonus chip as
                // the argument.
                items(shifts) { shift ->
                    ShiftItemContent(
                        shift = shift,
                        onClick = onShiftClick,
                        onHeaderClick = onShiftHeaderClick,
                        onLabelClick = onShiftLabelClick,
                    )
                }
            }
            // Priority bar is shown only while the shift list is loaded
            if (state.content is Content.Data) {
                // The same TopRoundedShape is used for the shadow and the clip, so the shadow
                // follows the rounded top edge of the bar.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .shadow(10.dp, TopRoundedShape())
                        .clip(TopRoundedShape())
                        .fillMaxWidth()
                        .background(AppTheme.colors.base.surface)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
                ) {
                    // Equal-weight spacers at both ends center the icon, text and info button as
                    // one group.
                    Spacer(modifier = Modifier.weight(1f))
                    // The cast relies on the enclosing check that content is Data; the priority
                    // icon appears only when priority is on.
                    if ((state.content as Content.Data).isShiftPriority) {
                        Image(
                            painter = painterResource(R.drawable.ic_priority),
                            contentDescription = null,
                        )
                    }
                    // The text picks the enabled or disabled string from the same isShiftPriority
                    // flag that shows the icon, so the two always agree.
                    Text(
                        text = stringResource(
                            if ((state.content as Content.Data).isShiftPriority) {
                                R.string.priority_enabled
                            } else {
                                R.string.priority_disabled
                            },
                        ),
                        color = AppTheme.colors.base.textPrimary,
                        style = AppTheme.typography.captionBold,
                    )
                    IconButton(
                        onClick = onPriorityInfoClick,
                        modifier = Modifier.size(24.dp),
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = null,
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
        // Only one overlay is drawn at a time, chosen by the content type. Loading shows a 36dp
        // spinner centered in the Box, Error and Empty fill the whole Box, and Data adds nothing
        // because the list and priority bar already show it.
        when (val content = state.content) {
            is Content.Loading -> ProgressBar(
                color = AppTheme.colors.brand.primary,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(36.dp),
            )
            is Content.Error -> Error(onErrorRefreshClick)
            is Content.Empty -> Empty(
                isFiltersActive = content.isFiltersActive,
                onRefreshClick = onAboutShiftUpdateClick,
            )
            else -> {}
        }
    }
}

/**
 * One cell of the week row: a caption line above a tappable date box whose colors follow the
 * date's Selected, Default or Disabled state.
 */
@Composable
private fun WeekDay(
    date: ShiftSelectionV2Date,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Text color is animated, so moving the selection fades the old and new cells instead of
    // switching at once. Each of the three states maps to its own color.
    val contentColor by animateColorAsState(
        targetValue = when (date.state) {
            ShiftSelectionV2Date.State.Selected -> AppTheme.colors.base.surface
            ShiftSelectionV2Date.State.Default -> AppTheme.colors.base.textPrimary
            ShiftSelectionV2Date.State.Disabled -> AppTheme.colors.base.textSecondary
        },
        label = "WeekDayDateContentColorState",
    )
    // Only a Selected date gets a filled background; every other state is transparent, so the cell
    // shows the column background.
    val backgroundColor by animateColorAsState(
        targetValue = if (date.state == ShiftSelectionV2Date.State.Selected) {
            AppTheme.colors.brand.primary
        } else {
            Color.Transparent
        },
        label = "WeekDateDateBackgroundColorState",
    )

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // The top caption always uses the secondary text color, whatever the date state.
        Text(
            text = date.inScreenId,
            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
            color = AppTheme.colors.base.textSecondary,
            style = AppTheme.typography.caption,
        )
        // The 48dp box with 2dp padding leaves a 44dp visible cell. Clipping before clickable
        // keeps the ripple inside the rounded corners. Disabled dates drop the click entirely, so
        // onDateClick is never called for them.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(48.dp)
                .padding(2.dp)
                .clip(RoundedCornerShape(12.dp))
                .clickable(enabled = date.state != ShiftSelectionV2Date.State.Disabled, onClick = onClick)
                .background(backgroundColor),
        ) {
            Text(
                text = date.inScreenDate.toString(),
                color = contentColor,
                style = AppTheme.typography.caption,
            )
            // The today dot compares against LocalDate.now() in the device's default time zone,
            // read at each recomposition.
            if (date.value == LocalDate.now()) {
                // The dot switches to the surface color on a selected cell so it stays visible on
                // the brand background, and uses the brand color otherwise.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 6.dp)
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(
                            if (date.state == ShiftSelectionV2Date.State.Selected) {
                                AppTheme.colors.base.surface
                            } else {
                                AppTheme.colors.brand.primary
                            },
                        ),
                )
            }
        }
    }
}

/**
 * One pager page per week, each page a row of that week's dates sharing the width equally.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Calendar(
    weekList: List<List<ShiftSelectionV2Date>>,
    onDateClick: (date: ShiftSelectionV2Date) -> Unit,
    modifier: Modifier = Modifier,
) {
    // pageCount is read through a lambda, so the pager picks up a changed weekList size without
    // recreating its state.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { weekList.size })
    // Keyed on Unit, this runs once each time the calendar enters composition. A later change of
    // weekList or of the selected date does not move the pager by itself.
    LaunchedEffect(Unit) {
        // With no weeks there is no page to scroll to, so nothing is done.
        if (weekList.isEmpty()) return@LaunchedEffect
        // Open the week that contains the selected date
        val weekIndex = weekList.indexOfFirst { week ->
            week.any { it.state == ShiftSelectionV2Date.State.Selected }
        }
        // indexOfFirst returns -1 when no date is Selected, and coerceIn maps that to the first
        // page. Example: with 3 weeks and the selection in the second, weekIndex is 1 and page 1
        // opens; with no selection it is -1 and page 0 opens.
        pagerState.scrollToPage(
            page = weekIndex.coerceIn(0, weekList.lastIndex.coerceAtLeast(0)),
        )
    }
    // Providing null for the overscroll configuration turns off the overscroll effect for the
    // pager only.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // beyondViewportPageCount = 1 keeps one week on each side of the current one composed, so
        // a swipe shows a ready page.
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            beyondViewportPageCount = 1,
        ) { page ->
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Each date gets weight(1f), so a 7-day week splits the width into 7 equal cells,
                // and a shorter list gives wider cells.
                weekList[page].forEach { date ->
                    WeekDay(
                        date = date,
                        onClick = { onDateClick(date) },
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

/**
 * One filter chip: an icon and a one-line title inside a rounded, bordered box whose colors follow
 * isSelected.
 */
@Composable
private fun FilterItem(
    item: ShiftTypeFilterItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Border and text colors animate on selection, while bgColor below switches at once.
    val borderColor by animateColorAsState(
        targetValue = if (item.isSelected) {
            AppTheme.colors.brand.border
        } else {
            AppTheme.colors.base.border
        },
        label = "FilterItemBorderColorState",
    )
    val bgColor = if (item.isSelected) {
        AppTheme.colors.brand.background
    } else {
        Color.Transparent
    }
    val textColor by animateColorAsState(
        targetValue = if (item.isSelected) {
            AppTheme.colors.brand.primary
        } else {
            AppTheme.colors.base.textPrimary
        },
        label = "FilterItemTextColorState",
    )

    // indication = null with its own remembered interaction source means a tap shows no ripple;
    // the color change is the only feedback. Clipping comes first, so border, background and tap
    // area share the 12dp rounded shape.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, borderColor, RoundedCornerShape(12.dp))
            .background(bgColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
            .padding(
                start = 8.dp,
                top = 10.dp,
                end = 12.dp,
                bottom = 10.dp,
            ),
    ) {
        // The icon uses the fixed description "Icon" for every chip.
        Image(
            painter = painterResource(item.iconRes),
            contentDescription = "Icon",
            modifier = Modifier.size(20.dp),
        )
        // maxLines = 1 keeps every chip one line tall, so all chips in the row share a height.
        Text(
            text = stringResource(item.titleRes),
            color = textColor,
            maxLines = 1,
            style = AppTheme.typography.caption,
        )
    }
}

/**
 * Shown when the loaded list is empty. The message is always centered, and the change-filter
 * button appears only when filters are active.
 */
@Composable
private fun Empty(
    isFiltersActive: Boolean,
    onRefreshClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
    ) {
        Text(
            text = stringResource(R.string.empty_tpl_info_v2),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 24.dp),
            color = AppTheme.colors.base.textPrimary,
            style = AppTheme.typography.title,
        )
        // Without active filters no button is drawn, so the view offers no action.
        if (isFiltersActive) {
            PrimaryButton(
                label = LabelState.Text(stringResource(R.string.change_filter_text)),
                style = ButtonStyle.BLUE,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                onClick = onRefreshClick,
            )
        }
    }
}

/**
 * A centered title and message take all the height above a retry button pinned to the bottom.
 */
@Composable
private fun Error(
    onRefreshClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // weight(1f) gives the message box all the height the button does not use, which pushes
        // the button to the bottom edge.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.align(Alignment.Center),
            ) {
                Text(
                    text = stringResource(R.string.title_oops_tpl),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.base.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.title,
                )
                Text(
                    text = stringResource(R.string.title_error_upvs_tpl),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp),
                    color = AppTheme.colors.base.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body,
                )
            }
        }
        // The red retry button calls onRefreshClick, which Body wires to onErrorRefreshClick.
        PrimaryButton(
            label = LabelState.Text(stringResource(R.string.title_retry)),
            style = ButtonStyle.RED,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(16.dp),
            onClick = onRefreshClick,
        )
    }
}

// One shift card of the list: its time, starting point and pay, and the chips of its bonuses.
@Composable
private fun ShiftItemContent(
    shift: ShiftPresentationWithDto,
    onClick: (shift: ShiftPresentationWithDto) -> Unit,
    onHeaderClick: (type: ShiftType) -> Unit,
    onLabelClick: (chip: ShiftBonus) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every text on the card comes from this presentation; the full shift object is passed only to
    // onClick.
    val presentation = shift.shiftPresentation
    // Modifier order matters: the outer 16dp padding keeps the card off the screen edges, clip
    // then clickable keeps the ripple inside the rounded card, and the last 12dp padding spaces
    // the content inside the surface color.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick(shift) }
            .background(AppTheme.colors.base.surface)
            .padding(12.dp),
    ) {
        // Only ShiftType.FLEXIBLE gets the flexible label; every other type shows the high-rate
        // label. The header has its own clickable, so a tap on it calls onHeaderClick with the
        // type and does not reach the card's onClick.
        Text(
            text = stringResource(
                if (presentation.type == ShiftType.FLEXIBLE) R.string.shift_filter_flexible else R.string.shift_filter_high_rate
            ),
            modifier = Modifier.clickable { onHeaderClick(presentation.type) },
            color = AppTheme.colors.brand.primary,
            style = AppTheme.typography.caption,
        )
        // Title and subtitle are always shown; they differ only in text color and style.
        Text(text = presentation.title, color = AppTheme.colors.base.textPrimary, style = AppTheme.typography.title)
        Text(text = presentation.subtitle, color = AppTheme.colors.base.textSecondary, style = AppTheme.typography.body)
        // The minimum payment line is drawn only when minPayment is non-null, so cards without it
        // are shorter.
        presentation.minPayment?.let { Text(text = it, color = AppTheme.colors.base.textPrimary, style = AppTheme.typography.body) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // filterIsInstance drops any chip that is not a ShiftBonus. Every Bonus value shows
            // the same "with bonuses" text, and each chip's own clickable sends that chip to
            // onLabelClick instead of opening the card.
            presentation.chips.filterIsInstance<ShiftBonus>().forEach { chip ->
                Text(
                    text = stringResource(
                        when (chip) {
                            ShiftBonus.Flexible -> R.string.shift_filter_flexible
                            ShiftBonus.Hot -> R.string.shift_filter_more_orders
                            is ShiftBonus.Bonus -> R.string.shift_filter_with_bonuses
                        }
                    ),
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onLabelClick(chip) }
                        .background(AppTheme.colors.brand.background)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = AppTheme.colors.brand.primary,
                    style = AppTheme.typography.caption,
                )
            }
        }
    }
}
