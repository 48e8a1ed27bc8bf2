/*
 * Shows a modal bottom sheet that lists an order's positions, with a slide-to-confirm control
 * pinned at the bottom. BaseBottomSheet hosts the content, with the title and the description as
 * subtitle. A scrolling list draws one numbered row per position, and SliderButton reports a
 * finished slide through onSliderConfirm. Dismissal goes to onDismiss, and isLoading is passed to
 * the slider's loading flag.
 */
package uz.uzum.tezkor.courier.orders.confirm_positions_in_order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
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
 * The default sheet state skips the partially expanded stop, so the sheet opens straight to full
 * height; a caller can pass its own state, as the preview does.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
        onDismissRequest = onDismiss,
        subtitle = description,
        sheetState = state,
    ) {
        Column(
            modifier = Modifier.background(UzumThemeAccessor.palette.background.primary)
        ) {
            // The outer Column paints the primary background, while the list uses the main one;
            // the 86dp bottom padding lets the last row scroll clear of the slider drawn on top.
            LazyColumn(
                modifier = Modifier.Companion
                    .background(UzumThemeAccessor.palette.background.main)
                    .padding(bottom = 86.dp)
                    .fillMaxWidth()
            ) {
                // Row numbers are 1-based: index 0 shows as 1, so two positions show as 1 and 2.
                itemsIndexed(positions) { index: Int, orderPosition: OrderPosition ->
                    OrderPositionField(
                        index = index + 1,
                        itemPrice = orderPosition.itemPrice,
                        position = orderPosition.title,
                        itemCount = orderPosition.quantity,
                        itemPositionOptions = orderPosition.options
                    )
                }
            }
        }

        // align needs the sheet's BoxScope receiver. It keeps the slider at the bottom, over the
        // list's 86dp bottom gap.
        ConvexTopShapeBottomSheetBackground(
            modifier = Modifier.Companion.align(Alignment.Companion.BottomCenter)
        ) {
            // The two padding calls stack to give 16dp left and right, 24dp above and 8dp below.
            SliderButton(
                text = sliderText,
                onSlided = onSliderConfirm,
                modifier = Modifier.Companion
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp, bottom = 8.dp),
                loading = isLoading,
            )
        }
    }
}
