/*
 * Fills its area with a large UzumLoader centred in a box, optionally painted with a background
 * colour.
 */
package uz.uzum.tezkor.uikit.compose.component.uzum

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun UzumFullscreenLoader(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .let {
                // Color.Unspecified stands for no background, so the box stays transparent and the
                // content behind it shows through.
                if (color != Color.Unspecified) it.background(color) else it
            },
    ) {
        UzumLoader(
            modifier = Modifier.align(Alignment.Center),
            size = UzumLoaderSize.LARGE,
        )
    }
}
