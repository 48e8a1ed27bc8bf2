/*
 * Builds a fixed list of seven values and hands it to TimeChipGrid inside a full-width row with
 * padding. The grid's click callback does nothing.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object TimeChipLambda2 {
	@Composable
	fun Content() {
		// The order here is kept: [15, 15, 15, 15, 30, 30, 30]. The list is not remembered, so it
		// is rebuilt on every recomposition.
		val items = buildList {
			repeat(4) { add(15) }
			repeat(3) { add(30) }
		}

		Row(
			Modifier
				.fillMaxWidth()
				.padding(horizontal = 8.dp)
				.padding(top = 8.dp),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
			TimeChipGrid(
				items,
				{ onItemClick(it) },
				modifier = Modifier.fillMaxHeight()
			)
		}
	}

	/**
	 * Returns Unit, so a click on any grid item has no effect.
	 */
	private fun onItemClick(it: Int) = Unit
}
