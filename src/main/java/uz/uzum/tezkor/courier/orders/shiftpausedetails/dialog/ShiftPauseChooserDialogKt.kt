/*
 * Shows a modal dialog for choosing a pause length: a title and description whose texts switch on
 * isResumed, a pill with the current pauseMinutes, a grid of duration chips, and confirm and
 * cancel buttons. The dialog keeps no state of its own. The caller owns selectedIndex, receives
 * chip taps through onPauseSelected, and must recompose with an updated selectedIndex for the
 * highlight and the confirm button to change.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import orders.di.OrderStageResources
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.Gap
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
private fun Description(isResumed: Boolean) {
    // The resumed flag chooses between two string resources, so the same dialog body can serve
    // both the first pause and a pause after resuming.
    val descriptionTextId = if (isResumed) {
        OrderStageResources.Strings.pauseDescriptionResumed
    } else {
        OrderStageResources.Strings.pauseDescription
    }
    Text(
        text = stringResource(descriptionTextId),
        color = AppTheme.palette.base.textPrimary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body,
    )
}

@Composable
private fun Title(isResumed: Boolean) {
    // Same flag switch as Description, kept in step so title and description always come from the
    // same variant.
    val titleTextId = if (isResumed) {
        OrderStageResources.Strings.pauseTitleResumed
    } else {
        OrderStageResources.Strings.pauseTitle
    }
    Text(
        text = stringResource(titleTextId),
        color = AppTheme.palette.base.textPrimary,
        style = AppTheme.typography.title,
    )
}

/**
 * selectedIndex of -1 means nothing is chosen. onSelectPause passes no value, so the caller must
 * already have stored the choice it got from onPauseSelected.
 */
@Composable
fun ShiftPauseChooserDialog(
    pauseMinutes: Int,
    availableDurations: List<Int>,
    onPauseSelected: (value: Int) -> Unit,
    onDismissRequest: () -> Unit,
    onSelectPause: () -> Unit,
    modifier: Modifier = Modifier,
    selectedIndex: Int = -1,
    isResumed: Boolean = false,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.palette.base.surface,
            ),
        ) {
            // The two padding calls stack, giving 24dp top, 16dp bottom and 20dp on each side.
            Column(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 16.dp)
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Title(isResumed)

                Gap(height = 12.dp)

                // Clip comes before background so the fill follows the 18dp rounded corners.
                // Padding comes after background so the spacing sits inside the filled pill.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(18.dp))
                        .background(
                            color = AppTheme.palette.base.surfaceVariant,
                        )
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                ) {
                    Text(
                        text = stringResource(OrderStageResources.Strings.pauseMinutesLabel),
                        color = AppTheme.palette.base.textPrimary,
                        style = AppTheme.typography.body,
                    )

                    Gap(width = 2.dp)

                    // The number is shown as plain toString with no unit or formatting; for
                    // example, 15 renders as "15" after the label.
                    Text(
                        text = pauseMinutes.toString(),
                        color = AppTheme.palette.accent.primary,
                        style = AppTheme.typography.emphasis,
                    )
                }

                Gap(height = 16.dp)

                HorizontalDivider(
                    color = AppTheme.palette.base.divider,
                )

                Gap(height = 16.dp)

                Description(isResumed)

                Gap(height = 12.dp)

                // The durations list and onPauseSelected are forwarded unchanged. The grid
                // receives the caller's selectedIndex rather than tracking a selection itself.
                TimeChipGrid(
                    items = availableDurations,
                    onTimeSelected = onPauseSelected,
                    selectedIndex = selectedIndex,
                )

                Gap(height = 16.dp)

                HorizontalDivider(
                    color = AppTheme.palette.base.divider,
                )

                Gap(height = 16.dp)

                PrimaryButton(
                    label = LabelState.Text(
                        text = stringResource(OrderStageResources.Strings.selectPauseButton),
                        isEnabled = selectedIndex != -1,
                    ),
                    style = ButtonStyle.BLUE,
                    onClick = onSelectPause,
                )

                PrimaryButton(
                    label = LabelState.Text(
                        text = stringResource(OrderStageResources.Strings.cancelButton),
                    ),
                    style = ButtonStyle.WHITE_BLUE,
                    onClick = onDismissRequest,
                )
            }
        }
    }
}
