/*
 * Lays out two TimeChip composables side by side in a full-width row. The first chip is passed
 * selected = true, and both click callbacks ignore the value they receive.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object TimeChipLambda1 {
	@Composable
	fun Content() {
		// Chips sit 8dp apart, are centred vertically, and the row has 8dp of top padding.
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = 8.dp),
			horizontalArrangement = Arrangement.spacedBy(8.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			TimeChip(0, 15, { onFirstChipClick(it) }, selected = true)
			TimeChip(1, 30, { onSecondChipClick(it) })
		}
	}

	/**
	 * Both handlers just return Unit, so tapping either chip changes no state.
	 */
	private fun onFirstChipClick(it: Int) = Unit

	private fun onSecondChipClick(it: Int) = Unit
}
