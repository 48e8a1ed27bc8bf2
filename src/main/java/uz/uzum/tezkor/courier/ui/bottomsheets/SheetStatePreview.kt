/*
 * Builds a sheet state that starts expanded and has no partial stop, using the current density.
 * The state is not remembered, so each call creates a new one.
 */
package uz.uzum.tezkor.courier.ui.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun sheetStatePreview(): SheetState {
    val density = LocalDensity.current
    return SheetState(
        skipPartiallyExpanded = true,
        density = density,
        initialValue = SheetValue.Expanded,
    )
}
