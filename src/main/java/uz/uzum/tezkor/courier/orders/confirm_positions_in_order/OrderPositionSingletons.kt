/*
 * Holds a composable that stacks two sample order lines.
 */
package uz.uzum.tezkor.courier.orders.confirm_positions_in_order

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object OrderPositionSingletons {

    /**
     * The first sample has count 2, so it shows the count marker but no options. The second has
     * count 1, so it has no marker and shows options that may wrap to the ellipsis.
     */
    private val content: @Composable () -> Unit = {
        Column {
            OrderPositionField(
                index = 1,
                itemPrice = "150 000 сум",
                position = "Маленький бокс",
                itemCount = 2,
            )
            OrderPositionField(
                index = 12,
                itemPrice = "150 000 сум",
                position = "Оригинальный фрэндс бокс",
                itemCount = 1,
                itemPositionOptions = "Картошка Большая, Соус Сырный, Соус Барбекю, Соус Кетчуп"
            )
        }
    }
}
