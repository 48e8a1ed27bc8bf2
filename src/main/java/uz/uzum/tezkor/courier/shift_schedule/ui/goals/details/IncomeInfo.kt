/*
 * Shows an explanation of income in a modal bottom sheet with a fixed title and message, using
 * MessageBottomSheet.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.ShiftScheduleResources
import uz.uzum.tezkor.courier.ui.bottomsheets.MessageBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun IncomeInfo(
    onDismissRequest: () -> Unit,
    state: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
) {
    MessageBottomSheet(
        title = stringResource(ShiftScheduleResources.Strings.income_info_title),
        description = stringResource(ShiftScheduleResources.Strings.income_info_message),
        onDismissRequest = onDismissRequest,
        state = state
    )
}
