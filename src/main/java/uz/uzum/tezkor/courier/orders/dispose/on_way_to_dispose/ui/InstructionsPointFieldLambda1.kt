/*
 * Renders a fixed sample of one instruction line inside a Column. It takes no parameters and holds
 * no state.
 */
package uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun InstructionsPointFieldOneLine() {
    // The Column supplies the ColumnScope receiver that InstructionsPointField needs.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InstructionsPointField(text = "При съемке озвучьте номер заказа")
    }
}
