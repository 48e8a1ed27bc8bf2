/*
 * Shows a sheet for choosing logistic groups: a drag handle, a title row with a close button, and
 * then a body picked from the current LogisticGroupsState. When the state is loaded, the body is a
 * lazy list of tappable rows, and each row reports its group through onLogisticGroupClick. The
 * other states show a spinner, an error block with a retry button, or an empty placeholder. All
 * four bodies are at least 450dp tall, so the sheet keeps its size as the state changes. When
 * loaded, a select button can also be laid over the bottom of the sheet.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.component.ProgressBar
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/**
 * Draws a 48x6dp pill; with the 8dp padding on every side it takes 64x22dp. The 3dp corner radius
 * is half the height, so the ends are fully round. The shadow is applied before the clip so it is
 * drawn outside the clipped shape.
 */
@Composable
private fun DragHandler(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(all = 8.dp)
            .size(width = 48.dp, height = 6.dp)
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(size = 3.dp))
            .clip(RoundedCornerShape(size = 3.dp))
            .background(color = AppTheme.palette.surface.background)
    )
}

/**
 * Draws one list row of fixed 72dp height: the group name, a selection icon and a 1dp divider at
 * the bottom.
 */
@Composable
private fun LogisticGroupItem(
    logisticGroup: ShiftSelectionLogisticGroup,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.height(height = 72.dp)
    ) {
        // Remembered so the same source is kept across recompositions; with indication = null, a
        // tap shows no ripple.
        val interactionSource = remember {
            MutableInteractionSource()
        }

        // weight(1F) gives the row everything the divider leaves: 72 - 1 = 71dp. The 23.5dp
        // vertical padding on each side uses 47dp of that, so the content gets 24dp.
        Row(
            modifier = Modifier
                .weight(1F)
                .fillMaxWidth()
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 23.5.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = logisticGroup.name,
                modifier = Modifier
                    .weight(1F)
                    .padding(end = 36.dp),
                color = AppTheme.palette.surface.textPrimary,
                style = AppTheme.typography.body
            )

            // The check icon fades in or out as isSelected changes. The 36dp end padding on the
            // name keeps the text clear of this icon.
            AnimatedVisibility(
                visible = logisticGroup.isSelected,
                content = ShiftSelectionLogisticGroupsLambdas.visibilityIconLambda
            )
        }

        // The start padding indents the divider to line up with the row's 16dp text inset.
        Divider(
            modifier = Modifier.padding(start = 16.dp),
            thickness = 1.dp,
            color = AppTheme.palette.surface.divider
        )
    }
}

/**
 * Precondition: logisticGroupsState must be LoadedState, otherwise the cast throws. The only
 * caller uses it inside the LoadedState branch.
 */
private fun addLogisticGroupItems(
    logisticGroupsState: LogisticGroupsState,
    onLogisticGroupClick: (ShiftSelectionLogisticGroup) -> Unit,
    lazyColumn: LazyListScope
) {
    (logisticGroupsState as LogisticGroupsState.LoadedState).logisticGroups.also { result ->
        lazyColumn.items(result) { logisticGroup ->
            val onClick = remember(onLogisticGroupClick, logisticGroup) {
                { onLogisticGroupClick(logisticGroup) }
            }

            LogisticGroupItem(logisticGroup, onClick)
        }
    }
}

/**
 * Public entry point; all user actions are passed back up through the five callbacks, and this
 * function holds no state of its own.
 */
@Composable
fun ShiftSelectionLogisticGroupsContent(
    logisticGroupsState: LogisticGroupsState,
    onLogisticGroupClick: (ShiftSelectionLogisticGroup) -> Unit,
    onLogisticGroupsSelectRegionsButtonClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box lets the select button sit over the bottom of the column instead of below it. The
    // Box has no size of its own, so BottomCenter means the bottom of the column.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = modifier
        ) {
            // statusBarsPadding keeps the handle below the system status bar.
            DragHandler(
                modifier = Modifier.align(Alignment.CenterHorizontally).statusBarsPadding()
            )
            Column(
                modifier = Modifier.background(color = AppTheme.palette.surface.background)
            ) {
                Row(
                    modifier = Modifier.padding(all = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.shift_selection_logistic_groups_title),
                        modifier = Modifier.weight(1F).padding(top = 16.dp),
                        color = AppTheme.palette.surface.textPrimary,
                        style = AppTheme.typography.title
                    )
                    IconButton(
                        onClick = onCloseClick,
                        content = ShiftSelectionLogisticGroupsLambdas.logisticGroupsIconLambda
                    )
                }

                // Each branch gives the body at least 450dp, so switching state does not collapse
                // the sheet.
                when (logisticGroupsState) {
                    is LogisticGroupsState.LoadedState -> {
                        // The 108dp bottom padding adds trailing space to the list, so the last
                        // rows can scroll clear of the button drawn over the bottom.
                        // animateContentSize smooths height changes when the list grows past the
                        // minimum.
                        LazyColumn(
                            modifier = Modifier.heightIn(min = 450.dp).animateContentSize(),
                            contentPadding = PaddingValues(bottom = 108.dp),
                            content = {
                                addLogisticGroupItems(logisticGroupsState, onLogisticGroupClick, this)
                            }
                        )
                    }
                    is LogisticGroupsState.LoadingState -> {
                        // Centers a 36dp spinner in the same 450dp area the loaded list takes at
                        // minimum.
                        Box(
                            modifier = Modifier
                                .height(height = 450.dp)
                                .fillMaxWidth()
                        ) {
                            ProgressBar(
                                color = AppTheme.palette.accent.primary,
                                modifier = Modifier.align(Alignment.Center).size(36.dp)
                            )
                        }
                    }
                    is LogisticGroupsState.ErrorState -> {
                        // onRefreshClick is wired to the retry button, so asking for the groups
                        // again is left to the caller.
                        errorContent(
                            onButtonClick = onRefreshClick,
                            modifier = Modifier.height(height = 450.dp).fillMaxWidth()
                        )
                    }
                    is LogisticGroupsState.IdleState -> {
                        // An empty 450dp block that only reserves space before any load has
                        // started.
                        Box(modifier = Modifier.height(height = 450.dp).fillMaxWidth())
                    }
                }
            }
        }

        // The select button appears only once a selection count is known
        if (logisticGroupsState is LogisticGroupsState.LoadedState) {
            // A null count shows no button, while a count of 0 still shows one.
            logisticGroupsState.selectedLogisticGroupsCount?.let {
                val selectedLogisticGroupsCount = it
                // For example, a count of 0 gives the plain "select regions" text. A count of 3
                // picks the plural form for quantity 3 and also passes 3 as the format argument.
                val label = when (selectedLogisticGroupsCount) {
                    0 -> stringResource(R.string.shift_selection_logistic_groups_select_regions)
                    else -> pluralStringResource(
                        R.plurals.shift_selection_logistic_groups_selected,
                        selectedLogisticGroupsCount,
                        selectedLogisticGroupsCount
                    )
                }

                // Drawn last inside the Box, so it stays on top of the list. Its 24dp vertical
                // padding lifts it off the sheet's bottom edge.
                PrimaryButton(
                    label = LabelState.Text(label),
                    style = ButtonStyle.BLUE,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    onClick = onLogisticGroupsSelectRegionsButtonClick
                )
            }
        }
    }
}

// The groups could not be loaded: a message above a button that asks for them again.
@Composable
private fun errorContent(
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The padding is added after the caller's 450dp height, so it insets the content within that
    // height. The message and button are centered vertically with 16dp between them.
    Column(
        modifier = modifier.padding(all = 16.dp),
        verticalArrangement = Arrangement.spacedBy(space = 16.dp, alignment = Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.shift_selection_logistic_groups_error),
            color = AppTheme.palette.surface.textPrimary,
            style = AppTheme.typography.body
        )
        // Calls back on every tap; whether a request is already running is left to the caller.
        PrimaryButton(
            label = LabelState.Text(stringResource(R.string.retry)),
            style = ButtonStyle.BLUE,
            onClick = onButtonClick
        )
    }
}
