/*
 * Builds fixed sample content for a courier's order cards and pick-up buttons at a vendor. Each
 * nested object has one composable Content that puts a single OrderBatch or Order call, with
 * hard-coded strings, inside the same full-width padded Row on the theme's primary background. The
 * five private vals store those Content functions as @Composable function values. All samples pass
 * loading false and a no-op onConfirm, so they differ only in labels, count and the enabled and
 * status arguments.
 */
package uz.uzum.tezkor.courier.orders.atvendor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

// Sample content for the order card and pick-up button previews.
object OrderSingletons {
    /**
     * Each val references one nested preview's Content. As a property of an object, it is created
     * once, when OrderSingletons is first initialized.
     */
    private val orderReceivedLambda = @Composable { OrderReceivedPreview.Content() }
    private val pickUpButtonWithBadgeLambda = @Composable { PickUpButtonWithBadgePreview.Content() }
    private val pickUpButtonLambda = @Composable { PickUpButtonPreview.Content() }
    private val orderCardLambda = @Composable { OrderCardPreview.Content() }
    private val pickUpButtonFilledLambda = @Composable { PickUpButtonFilledPreview.Content() }

    /**
     * Sample of a batch card after pickup: status "Взят", confirm label "Заказ получен", and
     * enabled false.
     */
    object OrderReceivedPreview {
        @Composable
        fun Content() {
            // Modifier order matters here: background comes before padding, so the color also
            // fills the 16 dp inset, and fillMaxWidth makes the row span its parent's width.
            Row(
                modifier = Modifier
                    .background(color = UzumThemeAccessor.palette.background.primary)
                    .fillMaxWidth()
                    .padding(all = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // OrderBatch takes status, address and highlighted in addition to the arguments
                // that Order takes.
                OrderBatch(
                    number = "123456-654321",
                    status = "Взят",
                    address = "Кафе Пример  Центральный район, ул. Садовая, 10",
                    total = "155 000",
                    count = "6",
                    confirm = "Заказ получен",
                    enabled = false,
                    highlighted = false,
                    loading = false,
                    onConfirm = {},
                )
            }
        }
    }

    /**
     * Sample of a disabled pick-up button whose count is empty, while every other sample passes
     * "6".
     */
    object PickUpButtonPreview {
        @Composable
        fun Content() {
            Row(
                modifier = Modifier
                    .background(color = UzumThemeAccessor.palette.background.primary)
                    .fillMaxWidth()
                    .padding(all = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Order takes no status, address or highlighted argument, unlike OrderBatch.
                Order(
                    number = "123456-654321",
                    total = "155 000",
                    count = "",
                    confirm = "Забрать заказ",
                    enabled = false,
                    loading = false,
                    onConfirm = {},
                )
            }
        }
    }

    /**
     * Matches OrderReceivedPreview except for status "Заказ №1", confirm label "Забрать заказ" and
     * enabled true, which shows the card before pickup.
     */
    object OrderCardPreview {
        @Composable
        fun Content() {
            Row(
                modifier = Modifier
                    .background(color = UzumThemeAccessor.palette.background.primary)
                    .fillMaxWidth()
                    .padding(all = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                OrderBatch(
                    number = "123456-654321",
                    status = "Заказ №1",
                    address = "Кафе Пример  Центральный район, ул. Садовая, 10",
                    total = "155 000",
                    count = "6",
                    confirm = "Забрать заказ",
                    enabled = true,
                    highlighted = false,
                    loading = false,
                    onConfirm = {},
                )
            }
        }
    }

    /**
     * Uses the same arguments as PickUpButtonWithBadgePreview except that enabled is true here.
     */
    object PickUpButtonFilledPreview {
        @Composable
        fun Content() {
            Row(
                modifier = Modifier
                    .background(color = UzumThemeAccessor.palette.background.primary)
                    .fillMaxWidth()
                    .padding(all = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Order(
                    number = "123456-654321",
                    total = "155 000",
                    count = "6",
                    confirm = "Забрать заказ",
                    enabled = true,
                    loading = false,
                    onConfirm = {},
                )
            }
        }
    }

    /**
     * Uses the same arguments as PickUpButtonFilledPreview except that enabled is false. Compared
     * with PickUpButtonPreview, it differs only in passing count "6" instead of an empty count.
     */
    object PickUpButtonWithBadgePreview {
        @Composable
        fun Content() {
            Row(
                modifier = Modifier
                    .background(color = UzumThemeAccessor.palette.background.primary)
                    .fillMaxWidth()
                    .padding(all = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Order(
                    number = "123456-654321",
                    total = "155 000",
                    count = "6",
                    confirm = "Забрать заказ",
                    enabled = false,
                    loading = false,
                    onConfirm = {},
                )
            }
        }
    }
}
