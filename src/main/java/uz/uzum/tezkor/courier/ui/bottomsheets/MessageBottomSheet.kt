package uz.uzum.tezkor.courier.ui.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * BottomSheet with title and description
 *
 * @param title sheet title
 * @param description text shown below the title
 * @param onDismissRequest called when the sheet is dismissed
 * @param state sheet state, by default a remembered state that skips the partially expanded value
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageBottomSheet(
    title: String,
    description: String,
    onDismissRequest: () -> Unit,
    state: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    ),
) = BaseBottomSheet(
    title = title,
    onDismissRequest = onDismissRequest,
    subtitle = description,
    sheetState = state,
)
