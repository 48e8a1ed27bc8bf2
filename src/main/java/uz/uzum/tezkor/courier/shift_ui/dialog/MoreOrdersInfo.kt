package uz.uzum.tezkor.courier.shift_ui.dialog

import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uz.uzum.tezkor.courier.shift_ui.ShiftStrings
import uz.uzum.tezkor.courier.ui.bottomsheets.MessageBottomSheet
import uz.uzum.tezkor.courier.ui.bottomsheets.createSheetStatePreview

/**
 * The default state skips the half-expanded stop, so the sheet opens fully expanded. Callers may
 * pass their own state, as the preview does.
 */
@Composable
fun MoreOrdersInfo(
    onDismissRequest: () -> Unit,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // Title and subtitle are fixed resources; closing is left to the caller.
    MessageBottomSheet(
        onDismissRequest = onDismissRequest,
        state = state,
        title = stringResource(ShiftStrings.ShiftScreenState.moreOrdersTitle),
        subtitle = stringResource(ShiftStrings.ShiftScreenState.moreOrdersSubtitle),
    )
}

// Sample content: the sheet with a no-op dismiss action.
private val moreOrdersInfoPreview: @Composable () -> Unit = {
    MoreOrdersInfo(
        onDismissRequest = {},
        state = createSheetStatePreview(),
    )
}
