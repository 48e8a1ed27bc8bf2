/*
 * Renders a fixed sample of three instruction lines inside a Column. They stack top to bottom in
 * call order, each with its own bullet.
 */
package uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun InstructionsPointFieldAllLines() {
    // The Column is required because InstructionsPointField runs only with a ColumnScope receiver.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InstructionsPointField(text = "При съемке озвучьте номер заказа")
        InstructionsPointField(text = "При съемке покажите чек крупным планом")
        InstructionsPointField("Во время съемки передайте заказ в руки сотрудника")
    }
}
