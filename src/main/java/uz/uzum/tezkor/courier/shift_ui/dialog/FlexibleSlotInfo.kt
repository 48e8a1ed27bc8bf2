/*
 * Wraps MessageBottomSheet to show the flexible-slot title and description from
 * ShiftStrings.ShiftScreenState; the caller supplies dismiss handling and may pass its own sheet
 * state.
 */
package uz.uzum.tezkor.courier.shift_ui.dialog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uz.uzum.tezkor.courier.shift_ui.ShiftStrings
import uz.uzum.tezkor.courier.ui.bottomsheets.MessageBottomSheet
import uz.uzum.tezkor.courier.ui.bottomsheets.sheetStatePreview

/**
 * The default state skips the partially expanded stop, so the sheet opens straight to full height;
 * the preview swaps in sheetStatePreview() instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlexibleSlotInfo(
    onDismissRequest: () -> Unit,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // No visibility flag lives here, so whether the sheet actually closes after a dismiss gesture
    // depends on what onDismissRequest does.
    MessageBottomSheet(
        onDismissRequest = onDismissRequest,
        state = state,
        title = stringResource(ShiftStrings.ShiftScreenState.flexibleSlotTitle),
        description = stringResource(ShiftStrings.ShiftScreenState.flexibleSlotSubtitle),
    )
}

// Sample content: the sheet with a no-op dismiss action.
@OptIn(ExperimentalMaterial3Api::class)
private val flexibleSlotInfoPreview: @Composable () -> Unit = {
    FlexibleSlotInfo(
        onDismissRequest = {},
        state = sheetStatePreview(),
    )
}
