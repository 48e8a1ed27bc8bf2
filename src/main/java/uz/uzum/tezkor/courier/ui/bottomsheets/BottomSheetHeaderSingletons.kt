package uz.uzum.tezkor.courier.ui.bottomsheets

import androidx.compose.runtime.Composable

/**
 * Private lambdas that draw BottomSheetHeader with fixed sample values.
 */
object BottomSheetHeaderSingletons {
    /**
     * Uses the plain title style and a numbered subtitle; onClick keeps its do-nothing default.
     */
    private val takeOrderLambda: @Composable (() -> Unit) = {
        BottomSheetHeader(
            title = "Забрать заказ",
            subtitle = "№2345-2345"
        )
    }
    /**
     * isHighIncome = true switches the title to the accent style. The \n in the subtitle starts a
     * new line in the rendered text.
     */
    private val highIncomeLambda: @Composable (() -> Unit) = {
        BottomSheetHeader(
            title = "Высокий доход",
            isHighIncome = true,
            subtitle = "Обычная смена позволяет заработать больше, при этом вам нужно выйти на смену в обозначенное время и в указанном районе без опозданий.\nСмена позволяет получить гарантированный доход"
        )
    }
}
