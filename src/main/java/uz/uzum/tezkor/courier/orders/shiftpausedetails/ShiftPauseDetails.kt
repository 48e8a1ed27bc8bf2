/*
 * Renders a full-width shift summary panel: optional chips, an address row, a working-time row,
 * and a bottom row of pause, support and finish buttons. The text rows take plain values. The
 * button states and support text come as State holders and are read during composition, so changes
 * to their values recompose the panel. For each shift button, a NotAvailable state wraps the
 * button in a tooltip whose text comes from the state's reason, while any other state renders the
 * button directly. In both layouts the click handler calls the caller's callback.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import resources.R
import uz.uzum.tezkor.courier.ui.TooltipLayout
import uz.uzum.tezkor.courier.ui.chips.ChipContent
import uz.uzum.tezkor.courier.ui.chips.ChipsLayout
import uz.uzum.tezkor.uikit.compose.component.Spacer
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/**
 * The opt-in is required because rememberTooltipState is experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShiftPauseDetails(
    chips: List<ChipContent>,
    address: String,
    start: String,
    end: String,
    shiftPauseButtonState: State<ShiftPauseButtonState>,
    onShiftPauseButtonClick: () -> Unit,
    shiftFinishButtonState: State<ShiftFinishButtonState>,
    onShiftFinishButtonClick: () -> Unit,
    onSupportClick: () -> Unit,
    modifier: Modifier = Modifier,
    supportText: State<String> = mutableStateOf(""),
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The spacers and chips appear only for a non-empty list, so an empty list leaves no top
        // gap and the address row starts the column.
        if (chips.isNotEmpty()) {
            Spacer(height = 12.dp)
            ChipsLayout(chips = chips)
            Spacer(height = 16.dp)
        }

        // Both info rows have a fixed 72.dp height with a vertically centred 40.dp icon, so the
        // row does not grow for a long address.
        Row(
            modifier = Modifier
                .height(72.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_navigation),
                contentDescription = "Navigation",
                modifier = Modifier.size(40.dp)
            )
            Spacer(width = 12.dp)
            Text(
                text = address,
                color = AppTheme.palette.base.textPrimary,
                style = AppTheme.typography.body
            )
        }

        HorizontalDivider(
            color = AppTheme.palette.base.divider
        )

        Row(
            modifier = Modifier
                .height(72.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_clock),
                contentDescription = "Clock",
                modifier = Modifier.size(40.dp)
            )
            Spacer(width = 12.dp)

            val working = stringResource(R.string.working)
            // The period is formatted first and then passed, with the working label, into
            // work_time. For example, start "09:00" and end "18:00" are the two arguments of
            // work_time_period, and that result becomes the second argument of work_time.
            val period = stringResource(R.string.work_time_period, start, end)
            val time = stringResource(R.string.work_time, working, period)

            Text(
                text = time,
                color = AppTheme.palette.base.textPrimary,
                style = AppTheme.typography.body
            )
        }

        HorizontalDivider(
            color = AppTheme.palette.base.divider
        )

        Spacer(height = 24.dp)
        // SpaceBetween with three children puts pause at the start edge, finish at the end edge
        // and support in the middle, with equal gaps.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The first state instance passed in is kept for the whole composition.
            val pauseState = remember { shiftPauseButtonState }
            // This check runs again on each recomposition. When the state leaves NotAvailable,
            // this branch leaves composition and its remembered tooltip state and scope are
            // discarded, then created afresh if it becomes NotAvailable again.
            if (pauseState.getPauseButtonState() is ShiftPauseButtonState.NotAvailable) {
                val tooltipState = rememberTooltipState()
                // TooltipState.show is a suspend function, so the non-suspending click handler
                // launches it in a scope tied to this composition.
                val scope = rememberCoroutineScope()
                TooltipLayout(
                    text = pauseState.getPauseButtonState().pauseTooltipText(),
                    spacing = 12.dp,
                    tooltipState = tooltipState
                ) {
                    ShiftPauseButton(
                        onClick = {
                            // Shows why the action is unavailable, then forwards the click.
                            scope.launch { tooltipState.show() }
                            onShiftPauseButtonClick()
                        },
                        state = pauseState.getPauseButtonState()
                    )
                }
            } else {
                ShiftPauseButton(
                    onClick = onShiftPauseButtonClick,
                    state = pauseState.getPauseButtonState()
                )
            }

            // The copy runs each time this Row recomposes. Reading supportText.value here makes
            // the Row recompose when that value changes, which keeps the button's text current.
            SupportButton(
                onSupportClick = onSupportClick,
                // The button keeps the one state it is first given: the count is copied into it.
                textState = remember { mutableStateOf("") }.apply { value = supportText.value }
            )

            // The first state instance passed in is kept for the whole composition.
            val finishState = remember { shiftFinishButtonState }
            // This follows the same pattern as the pause button, but the tooltip text is resolved
            // from a string resource id instead of a ready string.
            if (finishState.getFinishButtonState() is ShiftFinishButtonState.NotAvailable) {
                val tooltipState = rememberTooltipState()
                val scope = rememberCoroutineScope()
                TooltipLayout(
                    text = finishState.getFinishButtonState().finishTooltipText(),
                    spacing = 12.dp,
                    tooltipState = tooltipState
                ) {
                    ShiftFinishButton(
                        onClick = {
                            // Shows why the action is unavailable, then forwards the click.
                            scope.launch { tooltipState.show() }
                            onShiftFinishButtonClick()
                        },
                        state = finishState.getFinishButtonState()
                    )
                }
            } else
                ShiftFinishButton(
                    onClick = onShiftFinishButtonClick,
                    state = finishState.getFinishButtonState()
                )
        }
    }
}

/**
 * Reading value inside a composable registers a read, so writes to the state recompose the scope
 * that read it.
 */
private fun State<ShiftPauseButtonState>.getPauseButtonState(): ShiftPauseButtonState = value
private fun State<ShiftFinishButtonState>.getFinishButtonState(): ShiftFinishButtonState = value

/**
 * This has to be composable because stringResource needs the composition's resources. A reason of
 * -1, like any state other than NotAvailable, skips the lookup and gives an empty tooltip text.
 */
@Composable
private fun ShiftFinishButtonState.finishTooltipText(): String =
    if (this is ShiftFinishButtonState.NotAvailable && reason != -1) stringResource(reason) else ""

/**
 * Here reason is already a String, so no composition is needed; states other than NotAvailable
 * yield an empty string.
 */
private fun ShiftPauseButtonState.pauseTooltipText(): String =
    if (this is ShiftPauseButtonState.NotAvailable) reason else ""
