/*
 * Renders the confirm sheet in the IDE preview with two sample positions, one without options and
 * one with quantity 12 and an options line.
 */
package uz.uzum.tezkor.courier.orders.confirm_positions_in_order

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import uz.uzum.tezkor.courier.ui.bottomsheets.sheetStatePreview

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun drawPreview() {
    // sheetStatePreview supplies the sheet state in place of the remembered default; the slider
    // and dismiss callbacks keep their empty defaults, and isLoading stays false.
    ConfirmOrderBottomSheet(
        title = "Забрать заказ",
        description = "№2345-2345",
        positions = listOf(
            OrderPosition(
                quantity = 1,
                title = "Маленький бокс",
                options = null,
                itemPrice = "150 000 сум",
            ),
            OrderPosition(
                quantity = 12,
                title = "Оригинальный фрэндс бокс",
                options = "Картошка Большая, Соус Сырный, Соус Барбекю, Соус Кетчуп",
                itemPrice = "50 000 сум",
            ),
        ),
        sliderText = "Да, всё верно",
        state = sheetStatePreview()
    )
}
