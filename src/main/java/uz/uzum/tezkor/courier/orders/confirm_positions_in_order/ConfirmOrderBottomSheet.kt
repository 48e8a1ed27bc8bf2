package uz.uzum.tezkor.courier.orders.confirm_positions_in_order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import uz.uzum.tezkor.courier.ui.SliderButton
import uz.uzum.tezkor.courier.ui.bottomsheets.BaseBottomSheet
import uz.uzum.tezkor.courier.ui.bottomsheets.ConvexTopShapeBottomSheetBackground
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * Shows the positions above a confirmation slider. An empty list renders no rows, but the slider
 * still appears. The default state skips the half-height stop, so the sheet opens fully expanded.
 */
@Composable
fun ConfirmOrderBottomSheet(
    title: String,
    description: String,
    positions: List<OrderPosition>,
    sliderText: String,
    isLoading: Boolean = false,
    onSliderConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    BaseBottomSheet(
        title = title,
        onDismiss = onDismiss,
        description = description,
        state = state,
    ) {
        Column(
            modifier = Modifier.background(UzumThemeAccessor.palette.surface.primary)
        ) {
            // The background is applied before the padding, so the 86dp bottom gap is also filled
            // with the secondary surface colour.
            LazyColumn(
                modifier = Modifier.Companion
                    .background(UzumThemeAccessor.palette.surface.secondary)
                    .padding(bottom = 86.dp)
                    .fillMaxWidth()
            ) {
                itemsIndexed(positions) { index: Int, orderPosition: OrderPosition ->
                    orderPositionField(
                        number = index + 1,
                        price = orderPosition.itemPrice,
                        title = orderPosition.title,
                        quantity = orderPosition.quantity,
                        options = orderPosition.options
                    )
                }
            }
        }

        // align needs a ColumnScope receiver. It centres the slider horizontally under the list.
        ConvexTopShapeBottomSheetBackground(
            modifier = Modifier.Companion.align(Alignment.Companion.CenterHorizontally)
        ) {
            SliderButton(
                text = sliderText,
                onSliderConfirm = onSliderConfirm,
                modifier = Modifier.Companion
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp, bottom = 8.dp),
                isLoading = isLoading,
            )
        }
    }
}
