/*
 * Two private sample composable lambdas that draw vendor UI on the theme's neutral background,
 * filling the screen with 16 dp of padding. Because background comes before padding in the
 * modifier chain, the colour covers the whole area and only the content is inset. The first sample
 * shows a single vendor with title, address and note. The second shows a vendor batch with a count
 * of two.
 */
package uz.uzum.tezkor.courier.orders.atvendor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

// Sample content showing a vendor with its address and comment
private val vendorAddressPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.Companion
            .background(color = UzumThemeAccessor.palette.neutral.background)
            .fillMaxSize()
            .padding(16.dp)
            ) {

        // All values are fixed literals, and nothing here reads real order data.
        Vendor(
            title = "Кафе Пример",
            address = "Город Пример, ул. Примерная, 1",
            note = "Address comment. More words in the comment. Add more and more words. Please."
        )
    }
}

// Sample content showing a vendor inside an order batch
private val vendorPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.Companion
            .background(color = UzumThemeAccessor.palette.neutral.background)
            .fillMaxSize()
            .padding(16.dp)
            ) {

        // The onBatchHintClick lambda is empty, so tapping the hint does nothing in this sample.
        VendorBatch(
            count = 2,
            title = "Кафе Пример",
            note = "Address comment. More words in the comment. Add more and more words. Please.",
            onBatchHintClick = {}
        )
    }
}
