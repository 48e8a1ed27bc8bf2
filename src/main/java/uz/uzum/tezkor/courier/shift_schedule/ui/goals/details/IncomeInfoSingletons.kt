/*
 * Shows the IncomeInfo sheet with a no-op dismiss callback and a sheet state built with
 * skipPartiallyExpanded = true, so the sheet has no half-expanded stop; infoLambda wraps this as a
 * @Composable value.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

private object IncomeInfoContent {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        IncomeInfo(
            onDismissRequest = {},
            state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        )
    }
}

private val infoLambda = @Composable { IncomeInfoContent.Content() }
