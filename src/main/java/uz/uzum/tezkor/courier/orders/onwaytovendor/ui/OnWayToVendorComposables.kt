/*
 * Provides a shared composable lambda that draws a themed circular progress spinner (48 dp, 6 dp
 * stroke) inside an AnimatedVisibility content block.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * Keeping the lambda in an object field means each read returns the same instance.
 */
internal object OnWayToVendorComposables {

    // Loading indicator shown inside the navigation content's AnimatedVisibility
    val navigationContentLambda: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = UzumThemeAccessor.palette.progress.indicator,
            strokeWidth = 6.dp,
            trackColor = UzumThemeAccessor.palette.progress.track,
        )
    }
}
